/*
 * Holds three payment strings, exposed to Java as plain fields.
 */
package app.mirarix

data class MiraRix(
    @JvmField
    val amount: String,
    @JvmField
    val selectedPaymentMethod: String,
    @JvmField
    val paymentButtonLabel: String
)
