/*
 * Holds the binding for a dashboard row of two tiles. At construction each tile is wired to a
 * click-listener class given the shared tile callback, this holder and an integer code. The item
 * field carries the TwoColumnRow, which nothing in this class assigns.
 */
package dashboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.dashboard.model.DashboardTile as DataDetailsEntry
import app.dashboard.row.TwoColumnRow
import app.databinding2.TilesBaseBinding
import app.holders.ActionClickListener
import app.holders.ItemClickListener

class ButtonRowViewHolder(
    val binding: TilesBaseBinding,
    clickListener: (DataDetailsEntry?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var item: TwoColumnRow? = null

    companion object {
        const val INIT_FLAG = 0
        const val ITEM_TYPE = 0
    }

    init {
        with(binding) {
            firstTile.root.setOnClickListener(ItemClickListener(clickListener, this@ButtonRowViewHolder, 2))
            secondTile.root.setOnClickListener(ActionClickListener(clickListener, this@ButtonRowViewHolder,3))
        }
    }
}
