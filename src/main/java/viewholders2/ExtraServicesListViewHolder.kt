/*
 * Holds a title binding plus mutable list state: the items, a change callback that does nothing by
 * default, and a nullable selected position.
 */
package viewholders2

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TitleBinding3
import offeritems.ExtraServicesItemState

class ExtraServicesListViewHolder(val binding: TitleBinding3) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var items: List<ExtraServicesItemState>? = null

    @JvmField
    var onItemsChanged: (List<ExtraServicesItemState>) -> Unit = {}

    @JvmField
    var selectedPosition: Int? = null
}
