package viewholders2

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageCardBinding3
import offeritems.ExtraServicesItemState

class ExtraServicesItemViewHolder(
    val binding: ImageCardBinding3,
    private val clickListener: (ExtraServicesItemState) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bound; the click listener is stored for use with this item.
     */
    var item: ExtraServicesItemState? = null

    init {
        // Tapping the row hands its item to the click listener (the list opens the offer's link).
        binding.root.setOnClickListener { item?.let(clickListener) }
    }
}
