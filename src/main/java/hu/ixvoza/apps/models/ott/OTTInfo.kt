/*
 * Groups the OTT services list with offer tiles, and either list may be null.
 */
package hu.ixvoza.apps.models.ott

import hu.ixvoza.apps.models.offer.OfferTile
import com.google.gson.annotations.SerializedName

data class OTTInfo
    (
        @SerializedName("services") val services: List<OTTService>?,
        @SerializedName("offerTiles") val offerTiles: List<OfferTile>?
)
