/*
 * Applies each consents list emitted by the view model to the fragment's adapter, with a null list
 * treated as empty.
 */
package app.consents

import androidx.recyclerview.widget.DiffUtil
import app.ui.base.DiffCallback
import settings.consents.SettingsConsentsRow

class ConsentsListObserver(private val fragment: SettingsConsentsFragment) : (List<SettingsConsentsRow>?) -> Unit {
    override fun invoke(consents: List<SettingsConsentsRow>?) {
        return invoke0(consents)
    }

    private fun invoke0(consents: List<SettingsConsentsRow>?) {
        var newItems = consents
        if (newItems == null) {
            newItems = emptyList()
        }
        val adapter = fragment.settingsConsentsAdapter
        // The diff is computed before the items are replaced because it compares the old list with
        // the new one.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(adapter.items, newItems))
        adapter.items.clear()
        adapter.items.addAll(newItems)
        diffResult.dispatchUpdatesTo(adapter)
    }
}
