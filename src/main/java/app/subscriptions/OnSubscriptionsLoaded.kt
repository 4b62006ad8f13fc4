/*
 * Replaces the adapter's items with a newly loaded list and animates the change, with null treated
 * as empty; the fragment's adapter must already be set.
 */
package app.subscriptions

import androidx.recyclerview.widget.DiffUtil
import app.subscriptions2.SubscriptionsListItem
import app.ui.base.DiffCallback
import kotlin.jvm.internal.Lambda

class OnSubscriptionsLoaded(private val fragment: SubscriptionsFragment)
    : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as List<SubscriptionsListItem>?
        val adapter = fragment.adapter!!
        val safeItems = it ?: emptyList()
        // calculateDiff runs here, before the clear below, while adapter.items still holds the old
        // rows it compares against.
        val result = DiffUtil.calculateDiff(DiffCallback(adapter.items, safeItems))
        adapter.items.clear()
        adapter.items.addAll(safeItems)
        result.dispatchUpdatesTo(adapter)
    }
}
