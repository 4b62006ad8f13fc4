package hu.ixvoza.apps.models.offer

import t9.b_2

/**
 * Either list can be null, which is not the same as an empty list.
 */
data class OfferInfo(
        @b_2("offerTiles") val offerTiles: List<OfferTile>?,
        @b_2("offers") val offers: List<OfferItem>?
)
