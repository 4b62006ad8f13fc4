/*
 * Ignores its Boolean argument and rebinds every adapter row whose view type is 4, with one
 * notifyItemChanged call per matching position.
 */
package app.dashboard

class RowRefreshNotifier(private val fragment: DashboardFragment) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        fragment.dashboardRowsAdapter.dashboardRows
            .mapIndexedNotNull { index, item ->
                //set pair index, item
                index to item
            }
            .filter {
                // only rows of view type 4 are rebound
                it.second.viewType == 4
            }
            .map {
                // Only the adapter position is kept.
                it.first
            }
            .forEach {
                fragment.dashboardRowsAdapter.notifyItemChanged(it)
            }
    }
}
