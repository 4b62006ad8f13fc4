/*
 * Forwards a carousel row with its offset and scroll state unchanged to the view model's
 * onEligibilityAction.
 */
package app.dashboard

import app.dashboard.row.CarouselRow

class RowChangeHandler(private val fragment: DashboardFragment) :
    (CarouselRow, Int?, Boolean?) -> Unit {
    override fun invoke(row: CarouselRow, offset: Int?, scrollState: Boolean?) {
        fragment.viewModel.onEligibilityAction(row, offset, scrollState)
    }
}
