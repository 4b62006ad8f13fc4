package results

/**
 * The payment result screen: its title, the icon, the result's title and message, and the one
 * button with its label; buttonCloses is false where the button leads on (to support after a
 * timed-out payment) instead of closing the screen.
 */
data class PaymentResult(
    val screenTitle: String,
    val iconSource: String,
    val title: String?,
    val message: String?,
    val buttonVisible: Boolean,
    val buttonLabel: String,
    val buttonCloses: Boolean
)
