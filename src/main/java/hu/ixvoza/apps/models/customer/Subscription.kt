/*
 * Holds one subscription as Gson reads it from JSON, each property bound to the key named in its
 * SerializedName.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class Subscription(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("resource")
    val resource: String?,

    @SerializedName("longAddress")
    val longAddress: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("type")
    val type: SubscriptionType?,

    @SerializedName("rank")
    val rank: Int?,

    @SerializedName("categoryId")
    val categoryId: String?
)
