/*
 * Gson model of the payment settings response, holding three independently nullable lists.
 */
package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.billing.BillingAccountItem
import com.google.gson.annotations.SerializedName

/**
 * A list is null when its JSON key is missing, so callers must treat null separately from empty.
 */
data class PaymentSettings(
    @SerializedName("manageablePaymentMethods")
    val manageablePaymentMethods: List<ManageablePaymentMethod>?,
    @SerializedName("billingAccounts")
    val billingAccounts: List<BillingAccountItem>?,
    @SerializedName("manageableRecurringPayments")
    val manageableRecurringPayments: List<ManageableRecurringPayment>?
)
