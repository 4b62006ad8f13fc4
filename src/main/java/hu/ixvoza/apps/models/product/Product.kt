package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName

/**
 * Fields mirror the SerializedName keys; status is a raw nullable string.
 */
data class Product(
    @SerializedName("id") val id: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("status") val status: String?
)
