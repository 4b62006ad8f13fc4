/*
 * Gson model of a compact offer entry with id, rank, name, short description and link, where rank
 * is a nullable Int.
 */
package hu.ixvoza.apps.models.offer

import com.google.gson.annotations.SerializedName

data class OfferItem(
        @SerializedName("id") val id: String?,
        @SerializedName("rank") val rank: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("shortDescription") val shortDescription: String?,
        @SerializedName("link") val link: String?
)
