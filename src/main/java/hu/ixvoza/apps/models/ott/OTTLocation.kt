package hu.ixvoza.apps.models.ott

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. Rank is an Int but nothing here orders the locations by it.
 */
data class OTTLocation(
        @SerializedName("rank") val rank: Int?, @SerializedName("zipAndCity") val zipAndCity: String?, @SerializedName("address") val address: String?,
        @SerializedName("activationCode") val activationCode: String?,
        @SerializedName("activationLink") val activationLink: String?)
