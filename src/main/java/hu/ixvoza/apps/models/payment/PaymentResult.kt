package hu.ixvoza.apps.models.payment

import t9.b_2

/**
 * Every field is nullable, so a response missing any key still parses; callers must null-check
 * each one.
 */
data class PaymentResult(
    @b_2("transactionId")
    val transactionId: String?,
    @b_2("transactionStatus")
    val transactionStatus: PaymentStatus?,
    @b_2("errorMessage")
    val errorMessage: String?
)
