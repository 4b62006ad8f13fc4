package app.dashboard.row

import app.dashboard.model.PrimaryTile

/**
 * The pager of usage tiles; itemIds joins the tile ids, index is the page last selected.
 */
data class PrimaryRow(
    @JvmField val itemIds: String,
    @JvmField val tiles: List<PrimaryTile>
) : DashboardRow(0) {

    var index: Int = 0
}
