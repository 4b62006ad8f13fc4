package app.payment3

import hu.ixvoza.apps.models.payment.PaymentMethod

/**
 * Item to display payment method in selector.
 */
class PaymentMethodItem(val label: String?, paymentMethod: PaymentMethod?) : PaymentSelectorItem(1, paymentMethod)
