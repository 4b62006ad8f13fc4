/*
 * Groups Equipment items, a manage-equipment action and offer tiles parsed by Gson; either list
 * may be null, not empty.
 */
package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.offer.OfferTile
import com.google.gson.annotations.SerializedName

data class EquipmentInfoV2(
    @SerializedName("equipment") val equipment: List<Equipment>?,
    @SerializedName("manageEquipmentAction") val manageEquipmentAction: ActionButton?,
    @SerializedName("offerTiles") val offerTiles: List<OfferTile>?
)
