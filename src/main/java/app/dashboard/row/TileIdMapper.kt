/*
 * Follows the same rule as ItemIdMapper for primary tiles: a singleton selector that maps a
 * missing id to an empty string.
 */
package app.dashboard.row

import app.dashboard.model.PrimaryTile

/**
 * Gives a primary tile's id for the row's joined ids; a null id becomes an empty string.
 */
object TileIdMapper : (PrimaryTile) -> String {
    override fun invoke(tile: PrimaryTile): String {
        return tile.id ?: ""
    }
}
