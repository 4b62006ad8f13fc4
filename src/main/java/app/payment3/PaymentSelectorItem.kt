package app.payment3

import hu.ixvoza.apps.models.payment.PaymentMethod

/**
 * Items to display in payment method selector.
 */
open class PaymentSelectorItem(val type: Int, val paymentMethod: PaymentMethod?)
