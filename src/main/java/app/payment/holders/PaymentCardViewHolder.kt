package app.payment.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MaterialCardBinding
import app.payment3.LastFourDigitsItem

/**
 * Row of a saved payment card (view type 0); it is its binding's model: a tap on the row reports the
 * item's hash to the click listener.
 */
class PaymentCardViewHolder(
    @JvmField val binding: MaterialCardBinding,
    @JvmField val clickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** Item currently bound to this holder; null until one is assigned. */
    @JvmField
    var lastFourDigits: LastFourDigitsItem? = null
}
