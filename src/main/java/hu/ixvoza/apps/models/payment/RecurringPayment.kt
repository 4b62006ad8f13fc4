/*
 * Gson model of a recurring payment, capped by maxAmount and tied to a payment method and a
 * billing account.
 */
package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

/**
 * Open, so subclasses inherit these serialized fields.
 */
open class RecurringPayment(
    @SerializedName("id")
    val id: String?,
    @SerializedName("maxAmount")
    val maxAmount: Money?,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod?,
    @SerializedName("billingAccountId")
    val billingAccountId: String?
)
