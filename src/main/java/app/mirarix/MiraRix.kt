package app.mirarix

/**
 * Every field is preformatted text, so the confirmation does no formatting or currency math.
 */
data class MiraRix(
    val amount: String,
    val selectedPaymentMethod: String,
    val paymentButtonLabel: String
)
