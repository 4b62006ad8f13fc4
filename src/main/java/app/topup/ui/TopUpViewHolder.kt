/*
 * Row holder that keeps the binding, a top-up click callback taking a nullable string, and the
 * shown balance item.
 */
package app.topup.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractScreenBinding
import topupitems.BalanceItem

class TopUpViewHolder(
    val binding: AbstractScreenBinding,
    onTopUpClickListener: (String?) -> Any?,
) : RecyclerView.ViewHolder(binding.root) {

    val onTopUpClickListener: (String?) -> Any? = onTopUpClickListener

    /**
     * Starts as null until a balance item is assigned.
     */
    var topUpItem: BalanceItem? = null
}
