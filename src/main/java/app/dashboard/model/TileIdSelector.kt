/*
 * Function object that keys a row by its tile's id and returns an empty string when the id is
 * null.
 */
package app.dashboard.model

import app.dashboard.row.SingleRow

object TileIdSelector : (SingleRow) -> String {
    override fun invoke(row: SingleRow): String {
        return row.tile.id ?: ""
    }
}
