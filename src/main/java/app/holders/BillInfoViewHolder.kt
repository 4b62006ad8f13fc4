/*
 * Pairs a two-label binding with a string-keyed action callback and the info-box model most
 * recently bound.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import bills.BillsInfoBox
import app.databinding2.TwoLabelBinding

class BillInfoViewHolder(val binding: TwoLabelBinding, onBillInfoActionClickListener: (String) -> Any?) :
        RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val onBillInfoActionClick = onBillInfoActionClickListener
    @JvmField
    var uiModel: BillsInfoBox? = null
}
