/*
 * Gson model of a customer account, in which each of its six string or int fields is nullable and
 * maps to the JSON key of the same name.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

data class CustomerAccount(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("displayRole") val displayRole: String?,
    @SerializedName("segment") val segment: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("link") val link: String?,
)
