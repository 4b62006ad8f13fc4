/*
 * Applies a new item list to the fragment's subscriptions adapter. A null list counts as empty,
 * and the diff against the current items is computed before they are replaced and dispatched
 * afterwards.
 */
package app.dashboard.subscriptions

import androidx.recyclerview.widget.DiffUtil
import app.dashboard.subscriptions.model.DashboardListItem
import app.ui.base.DiffCallback
import kotlin.jvm.internal.Lambda

class SubscriptionsListHandler(val fragment: SubscriptionsFragment) :
        Lambda<Unit>(1), (List<DashboardListItem>?) -> Unit {

    override fun invoke(items: List<DashboardListItem>?) {
        with(fragment.binding.menuList) {
            // Scroll state is saved before the update and restored after it, so inserting or
            // removing rows does not move the list's position.
            val state = layoutManager?.onSaveInstanceState()
            val subscriptionsAdapter = fragment.dashboardSubscriptionsAdapter
            val update = items ?: listOf()
            val updateItems = DiffUtil.calculateDiff(DiffCallback(subscriptionsAdapter.items, update))
            subscriptionsAdapter.items.clear()
            subscriptionsAdapter.items.addAll(update)
            updateItems.dispatchUpdatesTo(subscriptionsAdapter)
            layoutManager?.onRestoreInstanceState(state)
        }
    }
}
