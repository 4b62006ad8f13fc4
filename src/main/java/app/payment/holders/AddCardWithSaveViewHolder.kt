package app.payment.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardBinding
import app.payment3.PaymentMethodItem

/**
 * Row "add card with saving" (view type 1); it is its binding's view model: a tap on the row reports
 * the item's hash to the click listener.
 */
class AddCardWithSaveViewHolder(
    @JvmField val binding: CardBinding,
    @JvmField val onCardClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** Item currently bound to this holder; null until one is assigned. */
    @JvmField
    var paymentMethod: PaymentMethodItem? = null
}
