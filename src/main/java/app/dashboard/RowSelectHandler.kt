package app.dashboard

import app.dashboard.row.SingleRow

/**
 * A null row is forwarded to the view model as well.
 */
class RowSelectHandler(private val fragment: DashboardFragment) : (SingleRow?) -> Unit {
    override fun invoke(row: SingleRow?) {
        fragment.viewModel.onBannerDismissed(row)
    }
}
