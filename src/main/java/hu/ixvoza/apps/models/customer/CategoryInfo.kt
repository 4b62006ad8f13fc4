/*
 * Gson model of a category, with nullable id, name and rank read from JSON.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

data class CategoryInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("rank") val rank: Int?,
)
