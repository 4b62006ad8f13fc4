/*
 * Recycler holder for a card item that keeps a string click callback; model and text must be
 * assigned before they are read.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardItemBinding
import extraservices.MyServicesExtraServicesCategory as ExtraServicesCategory

internal class ItemViewHolder(
    val binding: CardItemBinding,
    @JvmField
    val clickListener: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    lateinit var model: ExtraServicesCategory
    lateinit var text: String
}
