package hu.ixvoza.apps.models.ott

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. The service's details list the locations by rank (MyServicesLandeRioViewModel).
 */
data class OTTLocation(
        @SerializedName("rank") val rank: Int?, @SerializedName("zipAndCity") val zipAndCity: String?, @SerializedName("address") val address: String?,
        @SerializedName("activationCode") val activationCode: String?,
        @SerializedName("activationLink") val activationLink: String?)
