package app.payment.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardBinding2
import app.payment3.AddPaymentItem

/**
 * Row "add card without saving" (view type 2); it is its binding's view model: a tap on the row
 * reports the item's hash to the selection listener.
 */
class AddCardViewHolder(
    @JvmField val binding: CardBinding2,
    @JvmField val selections: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** Item currently bound to this holder; null until one is assigned. */
    @JvmField
    var item: AddPaymentItem? = null
}
