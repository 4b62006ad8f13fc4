package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.offer.OfferTile
import t9.b_2

/**
 * Each list may be null rather than empty, so check before iterating equipment or offerTiles.
 */
data class EquipmentInfoV2(
    @b_2("equipment") val equipment: List<Equipment>?,
    @b_2("manageEquipmentAction") val manageEquipmentAction: ActionButton?,
    @b_2("offerTiles") val offerTiles: List<OfferTile>?
)
