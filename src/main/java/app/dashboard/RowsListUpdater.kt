/*
 * Replaces the rows adapter's list and dispatches only the differences, treating a null list as
 * empty.
 */
package app.dashboard

import androidx.recyclerview.widget.DiffUtil
import app.ui.base.DiffCallback
import app.dashboard.row.DashboardRow

class RowsListUpdater(private val fragment: DashboardFragment) :
    (List<DashboardRow>?) -> Unit {
    override fun invoke(list: List<DashboardRow>?) {
        val adapter = fragment.dashboardRowsAdapter
        val newList = list ?: emptyList()
        // The diff must be computed before the list is cleared, since it compares the old rows
        // against the new ones.
        val result = DiffUtil.calculateDiff(DiffCallback(adapter.dashboardRows, newList))
        adapter.dashboardRows.clear()
        adapter.dashboardRows.addAll(newList)
        result.dispatchUpdatesTo(adapter)
    }
}
