/*
 * Gson model that pairs a payment's date wrapper with the amount applied to it.
 */
package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

data class PaymentV2(
    @SerializedName("payment")
    val payment: PaymentDateWrapper?,
    @SerializedName("appliedAmount")
    val appliedAmount: Money?
)
