package app.topup.viewmodel

/**
 * Payment method selector click on a card to be saved with the payment: the item's hash goes to the view model, which
 * tells the kinds of payment method apart by the selected item.
 */
class PlanViewHolder(private val fragment: TopUpFragment) : (Int) -> Unit {
    override fun invoke(paymentHashCode: Int) {
        fragment.viewModel.onPaymentOptionSelected(paymentHashCode)
    }
}
