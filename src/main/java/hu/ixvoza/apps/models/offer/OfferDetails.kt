/*
 * Gson model for a full offer view with text, an image URL, an optional info link of the common
 * ActionBase type and a list of OfferActionButton entries, each of which may carry isReportable.
 */
package hu.ixvoza.apps.models.offer

import hu.ixvoza.apps.models.common.ActionBase

import com.google.gson.annotations.SerializedName

data class OfferDetails(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("shortDescription") val shortDescription: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("additionalInfoLink") val additionalInfoLink: ActionBase?,
        @SerializedName("actions") val actions: List<OfferActionButton>?,
        @SerializedName("extraData") val extraData: String?)
