/*
 * Carries an info-tile binding, separate string callbacks for the pay button and the tile itself,
 * and the bound summary model.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import bills.BillsCumulativeSummary
import app.databinding2.InfoTileBinding

class PayAndInfoViewHolder(val binding: InfoTileBinding,
                           onPayButtonClickListener: (String) -> Any?,
                           onInfoTileClickListener: (String) -> Any?) :
        RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val onPayButtonClick = onPayButtonClickListener
    @JvmField
    val onInfoTileClick = onInfoTileClickListener
    @JvmField
    var uiModel: BillsCumulativeSummary? = null
}
