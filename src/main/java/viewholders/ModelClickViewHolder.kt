/*
 * Recycler holder for an extra services item whose click callback receives the whole item; model
 * must be assigned before it is read.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseExtraServiceItemBinding
import extraservices.MyServicesExtraServicesItem as ExtraServicesItem

internal class ModelClickViewHolder(
    val binding: BaseExtraServiceItemBinding,
    @JvmField
    val clickListener: (ExtraServicesItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var model: ExtraServicesItem
}
