/*
 * Splits the selector data into its item list and its selected hash; when the data is null, both
 * arguments are null.
 */
package app.topup.viewmodel

import app.payment3.PaymentMethodSelectorData

/**
 * Shows the payment methods and the selected one in the payment method selector; null empties it.
 */
class PaymentStateObserver(private val fragment: TopUpFragment) : (PaymentMethodSelectorData?) -> Unit {
    override fun invoke(data: PaymentMethodSelectorData?) {
        fragment.paymentMethodSelectorAdapter.submitList(data?.items, data?.selectedPaymentMethodHashCode)
    }
}
