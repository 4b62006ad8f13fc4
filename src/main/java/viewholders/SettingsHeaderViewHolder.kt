/*
 * The binding calls onLinkClick, and the holder forwards the click to the adapter's lambda.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SettingsHeaderBinding
import settings.consents.SettingsConsentsHeader

/**
 * The header row of the consents list; it is its binding's presenter, and a click on its link is
 * handed on to the adapter's header callback.
 */
class SettingsHeaderViewHolder(
    val binding: SettingsHeaderBinding,
    val onHeaderClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts as null, and this class never sets it, so whoever binds the row must assign it.
     */
    var header: SettingsConsentsHeader? = null

    /**
     * Forwards the click without arguments, so the callback cannot tell which header was clicked.
     */
    fun onLinkClick() = onHeaderClick()
}
