package hu.ixvoza.apps.models.payment

import t9.b_2

/**
 * Unlike PaymentResult, this also carries link, which may be null whatever the status.
 */
data class ProcessPaymentResult(
    @b_2("transactionStatus")
    val transactionStatus: PaymentStatus?,
    @b_2("transactionId")
    val transactionId: String?,
    @b_2("link")
    val link: String?,
    @b_2("errorMessage")
    val errorMessage: String?
)
