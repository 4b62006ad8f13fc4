package app.payment3

/**
 * Item to display "add new payment" action in selector.
 */
class AddPaymentItem(val label: String?) : PaymentSelectorItem(2, null)
