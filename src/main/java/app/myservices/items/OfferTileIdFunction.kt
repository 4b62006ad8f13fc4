/*
 * Key function that maps an OfferTile to its id, or to an empty string when the id is null.
 */
package app.myservices.items

import hu.ixvoza.apps.models.offer.OfferTile

object OfferTileIdFunction : (OfferTile) -> String {
    override fun invoke(tile: OfferTile) = tile.id ?: ""
}
