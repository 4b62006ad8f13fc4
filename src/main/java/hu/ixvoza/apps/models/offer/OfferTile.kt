/*
 * Gson model of an offer tile with display text, background, icon, rank, link and a theme parsed
 * from a lowercase string into OfferTileTheme, and as a data class, tiles compare by all nine
 * fields.
 */
package hu.ixvoza.apps.models.offer

import com.google.gson.annotations.SerializedName

data class OfferTile(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("background") val background: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("rank") val rank: Int?,
        @SerializedName("link") val link: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("theme") val theme: OfferTileTheme?
)
