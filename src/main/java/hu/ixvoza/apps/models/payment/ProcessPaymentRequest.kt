/*
 * Request body for starting a payment: browser details, receiver, method, amount, one URL per
 * outcome and the transaction type.
 */
package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

/**
 * The four URLs map to success, fail, cancel and timeout outcomes; transactionType is written by
 * its SerializedName string, so TOPUP becomes "topup".
 */
data class ProcessPaymentRequest(
    @SerializedName("browser")
    val browser: BrowserInfo?,
    @SerializedName("receiverContactId")
    val receiverContactId: String?,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod?,
    @SerializedName("amount")
    val amount: Money?,
    @SerializedName("successUrl")
    val successUrl: String?,
    @SerializedName("failUrl")
    val failUrl: String?,
    @SerializedName("cancelUrl")
    val cancelUrl: String?,
    @SerializedName("timeoutUrl")
    val timeoutUrl: String?,
    @SerializedName("transactionType")
    val transactionType: TransactionType?
)
