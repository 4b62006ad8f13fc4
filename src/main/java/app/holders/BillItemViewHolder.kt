/*
 * Keeps a details binding, two separate string callbacks (one for the whole item, one for the
 * details button) and the bound item model.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import bills.BillsCurrentItem
import app.databinding2.DetailsBindingBase

class BillItemViewHolder(val binding: DetailsBindingBase,
                         onBillItemClickListener: (String) -> Any?,
                         onBillDetailsButtonClickListener: (String) -> Any?) : RecyclerView.ViewHolder(binding.root) {

    val onBillItemClick: (String) -> Any? = onBillItemClickListener
    val onBillDetailsButtonClick: (String) -> Any? = onBillDetailsButtonClickListener
    /**
     * Stays null until the adapter binds an item, so readers must handle null.
     */
    var uiModel: BillsCurrentItem? = null
}
