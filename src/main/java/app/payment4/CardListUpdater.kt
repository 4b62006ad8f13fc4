/*
 * Replaces the adapter's items with a new list and animates the change. The diff is computed
 * against the old contents before they are cleared, and dispatched afterwards.
 */
package app.payment4

import androidx.recyclerview.widget.DiffUtil
import app.ui.base.DiffCallback
import settings.payment.NormeTorItem
import kotlin.jvm.internal.Lambda

class CardListUpdater(val fragment: NormeTorFragment) : Lambda<Unit>(1), (List<NormeTorItem>?) -> Unit {
    override fun invoke(items: List<NormeTorItem>?) {
        val adapter = fragment.adapter

        // A null list clears the adapter.
        val list = items ?: emptyList()

        // calculateDiff runs at once, so the old items are compared before the clear below.
        DiffUtil.calculateDiff(DiffCallback(adapter.normeTorItems, list)).apply {
            with(adapter) {
                this.normeTorItems.clear()
                this.normeTorItems.addAll(list)
                // Updates are dispatched after the swap, so notifications match the new contents.
                dispatchUpdatesTo(adapter)
            }
        }
    }
}
