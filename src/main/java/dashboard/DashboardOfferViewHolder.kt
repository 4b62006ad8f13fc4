package dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconBindingBase

/**
 * A row of the offers menu: the binding reads item and hands it to itemClick when the row is
 * tapped.
 */
class DashboardOfferViewHolder(
    val binding: IconBindingBase,
    @JvmField val itemClick: (Any?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /** Set on bind; null until then. */
    @JvmField
    var item: QuataTecMenuItem? = null
}
