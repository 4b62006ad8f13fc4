/*
 * Binds a previous-bill card with one string-keyed click callback and its nullable model.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import bills.BillsPreviousItem
import app.databinding2.CardInfoBinding2

class ClickViewHolder(
        val binding: CardInfoBinding2,
        onClickListener: (String) -> Any?) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val onClick = onClickListener

    @JvmField
    var uiModel: BillsPreviousItem? = null
}
