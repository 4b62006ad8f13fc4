/*
 * Row holder that keeps a card binding, its click callback and the settings item now shown.
 */
package app.offer.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardBinding3
import settings.model.SettingsItem

class OfferDetailsViewHolder(
    val binding: CardBinding3,
    clickListener: (SettingsItem?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val clickListener: (SettingsItem?) -> Unit = clickListener

    /**
     * Starts as null until a settings item is assigned.
     */
    @JvmField
    var selectedItem: SettingsItem? = null
}
