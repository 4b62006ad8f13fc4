/*
 * Recomputes the header height from the current notification actions and the given filter,
 * treating null as empty.
 */
package app.dashboard

class EioFilterHandler(private val fragment: DashboardFragment) : (String?) -> Unit {
    override fun invoke(msisdnFilter: String?) {
        fragment.updateEioHeight(
            fragment.viewModel.getNotificationActions().value,
            msisdnFilter.orEmpty()
        )
    }
}
