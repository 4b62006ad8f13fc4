/*
 * One click handler serves three selector row kinds, so two type aliases point at it; each click
 * forwards the row's hash code unchanged to onPaymentOptionSelected.
 */
package app.topup.viewmodel

/**
 * Payment method selector click (a saved bank card, a card to be saved with the payment, a card used without saving
 * it): the item's hash goes to the view model, which tells the kinds of payment method apart by the selected item.
 */
class RetentionViewHolder(private val fragment: TopUpFragment) : (Int) -> Unit {
    override fun invoke(paymentHashCode: Int) {
        fragment.viewModel.onPaymentOptionSelected(paymentHashCode)
    }
}

/** The fragment names the same click handler under each row kind. */
typealias PlanViewHolder = RetentionViewHolder
typealias TariffAllowancesViewHolder = RetentionViewHolder
