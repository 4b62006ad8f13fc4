package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName

/**
 * Keys map by SerializedName names; all nullable, so callers must handle missing id or type.
 */
data class Equipment(
    @SerializedName("id") val id: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("resourceId") val resourceId: String?,
    @SerializedName("type") val type: String?
)
