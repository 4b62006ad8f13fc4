/*
 * Gson model holding two nullable lists, one of OfferTile entries and one of OfferItem entries.
 */
package hu.ixvoza.apps.models.offer

import com.google.gson.annotations.SerializedName

data class OfferInfo(
        @SerializedName("offerTiles") val offerTiles: List<OfferTile>?,
        @SerializedName("offers") val offers: List<OfferItem>?
)
