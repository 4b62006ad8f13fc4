/*
 * Binds one consent row and reports each chosen value upward, keyed by the row item's hash code.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RadioFilterBinding
import settings.consents.SettingsConsentsItem

/**
 * A consent row with one radio button per value. A chosen value is stored on the row and handed
 * on with the row's hash code, by which the view model finds the row.
 */
class SettingsItemViewHolder(
    val binding: RadioFilterBinding,
    val onConsentChanged: (Int, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var item: SettingsConsentsItem? = null

    /** The value callback, as ItemClickListener kind 9 runs it. */
    @JvmField val callback = onConsentChanged

    /** The id given to the next radio button this holder creates. */
    var nextButtonId = 1

    fun onValueSelected(value: String) {
        // With no item bound, nothing is stored, but the callback still fires.
        item?.selectedValue = value
        // When item is null, hashCode() gives 0, so the view model receives the key 0.
        onConsentChanged(item.hashCode(), value)
    }

    companion object {
        const val INIT_FLAG = 0
    }
}
