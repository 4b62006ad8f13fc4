package app.payment3

/**
 * Item to display "manage payment methods" action in selector.
 */
class ManagePaymentItem(val label: String?) : PaymentSelectorItem(3, null)
