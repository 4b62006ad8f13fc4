/*
 * Keys an OfferTile by its id; all tiles without an id share the same empty key.
 */
package app.myservices2

import hu.ixvoza.apps.models.offer.OfferTile

val OfferTileIdExtractor: (OfferTile) -> String = { offerTile -> offerTile.id ?: "" }
