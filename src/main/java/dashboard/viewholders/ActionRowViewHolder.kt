/*
 * Holds the binding for a dashboard row with start, middle and end fields. Each field gets its own
 * click-listener class, built from the shared tile callback, this holder and an integer code. The
 * item field carries the bound SecondaryRow, which nothing in this class assigns.
 */
package dashboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.dashboard.model.DashboardTile as DataDetailsEntry
import app.dashboard.row.SecondaryRow
import app.databinding2.GuidelineFormBinding
import app.holders.ActionClickListener
import app.holders.ItemClickListener
import app.holders.MultiClickListener

class ActionRowViewHolder(
    val binding: GuidelineFormBinding,
    clickListener: (DataDetailsEntry?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var item: SecondaryRow? = null

    companion object {
        const val INIT_FLAG = 0
        const val ITEM_TYPE = 0
    }

    /**
     * Listeners are attached once when the holder is created and receive the holder itself, so a
     * recycled holder keeps the same listeners for every row it shows.
     */
    init {
        with(binding) {
            middleField.root.setOnClickListener(ItemClickListener(clickListener, this@ActionRowViewHolder, 1))
            endField.root.setOnClickListener(ActionClickListener(this@ActionRowViewHolder, clickListener, 2))
            startField.root.setOnClickListener(MultiClickListener(this@ActionRowViewHolder, clickListener, 1))
        }
    }
}
