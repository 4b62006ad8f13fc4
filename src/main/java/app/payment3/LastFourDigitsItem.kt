package app.payment3

import hu.ixvoza.apps.models.payment.PaymentMethod

/**
 * Item to display the last four digits of a payment method in selector.
 */
class LastFourDigitsItem(val label: String?, val lastFourDigitsLabel: String, paymentMethod: PaymentMethod?) : PaymentSelectorItem(0, paymentMethod)
