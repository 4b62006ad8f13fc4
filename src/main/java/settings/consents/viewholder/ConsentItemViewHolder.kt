/*
 * Holds the card binding for one consent row in a RecyclerView, along with a callback that takes
 * two nullable strings.
 */
package settings.consents.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LinearCardBinding

/**
 * A view holder for consent items.
 */
class ConsentItemViewHolder(
        val binding: LinearCardBinding,
        val clickListener: (String?, String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val INIT_FLAG = 0
        const val ITEM_TYPE = 0
    }
}
