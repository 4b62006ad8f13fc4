/*
 * Shows the fragment's loading view while the list scrolls, except in the cases below.
 */
package app.consents

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import settings.consents.SettingsConsentsAction
import settings.consents.SettingsConsentsNoItem

class ConsentsScrollListener(private val fragment: SettingsConsentsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val binding = fragment.binding
        val layoutManager = binding.listView.getLayoutManager() as LinearLayoutManager
        val items = fragment.viewModel.getConsents().value
        val visiblePos = layoutManager.findFirstVisibleItemPosition()
        // Hidden when no row is visible (position -1), when no consents are loaded, when any row
        // is a SettingsConsentsNoItem, or when the first visible row is a SettingsConsentsAction.
        // For example, an action row at position 0 hides it.
        val shouldHideLoading =
            visiblePos == -1 || items == null || items.any { it is SettingsConsentsNoItem } || items.get(visiblePos) is SettingsConsentsAction
        // INVISIBLE keeps the view's space in the layout, so the list does not shift.
        binding.loadingView.visibility = if (shouldHideLoading) View.INVISIBLE else View.VISIBLE
    }
}
