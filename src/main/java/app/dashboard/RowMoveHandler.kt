/*
 * Forwards a primary row and its index to the view model's onTileClicked.
 */
package app.dashboard

import app.dashboard.row.PrimaryRow

class RowMoveHandler(private val fragment: DashboardFragment) : (PrimaryRow, Int) -> Unit {
    override fun invoke(row: PrimaryRow, index: Int) {
        fragment.viewModel.onTileClicked(row, index)
    }
}
