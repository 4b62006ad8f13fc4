package hu.ixvoza.apps.models.ott

import hu.ixvoza.apps.models.offer.OfferTile
import t9.b_2

/**
 * Both lists are nullable; callers must treat null apart from an empty list.
 */
data class OTTInfo
    (
        @b_2("services") val services: List<OTTService>?,
        @b_2("offerTiles") val offerTiles: List<OfferTile>?
)
