/*
 * The row model for the primary pager, view type 0. index delegates to state, a field outside the
 * constructor, so equals and copy ignore the page, and a copy starts at 0.
 */
package app.dashboard.row

import app.dashboard.model.PrimaryTile

/**
 * The pager of usage tiles; itemIds joins the tile ids, index is the page last selected.
 */
data class PrimaryRow(
    @JvmField val itemIds: String,
    @JvmField val tiles: List<PrimaryTile>
) : DashboardRow(0) {

    /** The row's id and its page (index) as the row observer (DashboardObserver) carries them over to a new row. */
    @JvmField val id: String = itemIds
    @JvmField var state: Int = 0

    var index: Int by this::state
}
