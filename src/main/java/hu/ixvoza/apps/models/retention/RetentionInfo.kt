/*
 * Top-level retention payload that Gson fills from JSON, nesting a list of OfferTile plus one
 * RetentionTile and one BenefitTile beside a title and a type string.
 */
package hu.ixvoza.apps.models.retention

import hu.ixvoza.apps.models.offer.OfferTile
import com.google.gson.annotations.SerializedName

data class RetentionInfo(@SerializedName("title")
                         val title: String?,
                         @SerializedName("retentionType")
                         val retentionType: String?,
                         @SerializedName("offerTiles")
                         val offerTiles: List<OfferTile>?,
                         @SerializedName("retentionTile")
                         val retentionTile: RetentionTile?,
                         @SerializedName("benefitTile")
                         val benefitTile: BenefitTile?
)
