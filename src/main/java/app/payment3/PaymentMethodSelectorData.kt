/*
 * Pairs the selector's items with the selected method's hash code, which may be null.
 */
package app.payment3

data class PaymentMethodSelectorData(val items: List<PaymentSelectorItem>, val selectedPaymentMethodHashCode: Int?)
