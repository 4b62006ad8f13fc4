package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.Money
import t9.b_2

/**
 * The four URL fields are sent as given, and nothing here requires them to be set or distinct.
 */
data class ProcessPaymentRequest(
    @b_2("browser")
    val browser: BrowserInfo?,
    @b_2("receiverContactId")
    val receiverContactId: String?,
    @b_2("paymentMethod")
    val paymentMethod: PaymentMethod?,
    @b_2("amount")
    val amount: Money?,
    @b_2("successUrl")
    val successUrl: String?,
    @b_2("failUrl")
    val failUrl: String?,
    @b_2("cancelUrl")
    val cancelUrl: String?,
    @b_2("timeoutUrl")
    val timeoutUrl: String?,
    @b_2("transactionType")
    val transactionType: TransactionType?
)
