package paymentcard

/**
 * Texts of the card-registration confirm screen (PaymentCardConfirmBinding reads the fields):
 * the formatted amount, the description, the card name and the pay-button text.
 */
class PaymentCardState(@JvmField val title: String,
                       @JvmField val subtitle: String,
                       @JvmField val value: String,
                       @JvmField val buttonText: String)
