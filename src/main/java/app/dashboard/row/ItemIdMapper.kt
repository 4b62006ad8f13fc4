/*
 * A stateless singleton selector, so the joined ids keep one slot per tile even when a tile has no
 * id.
 */
package app.dashboard.row

import app.dashboard.model.SimpleTile

/**
 * Gives a carousel tile's id for the row's joined ids; a null id becomes an empty string.
 */
object ItemIdMapper : (SimpleTile) -> String {
    override fun invoke(tile: SimpleTile): String {
        return tile.id ?: ""
    }
}
