package hu.ixvoza.apps.models.payment

import t9.b_2

/**
 * Constants bind to the lowercase strings in b_2; renaming a constant is safe, changing a string
 * breaks parsing.
 */
enum class PaymentStatus {
    @b_2("failed")
    FAILED,
    @b_2("challenged")
    CHALLENGED,
    @b_2("pending")
    PENDING,
    @b_2("success")
    SUCCESS
}
