/*
 * Carries browser details for a payment call; color and tz are integers, the other fields are
 * strings, and all are nullable.
 */
package hu.ixvoza.apps.models.payment

import com.google.gson.annotations.SerializedName

data class BrowserInfo(
        @SerializedName("accept") val accept: String?,
        @SerializedName("ip") val ip: String?,
        @SerializedName("lang") val lang: String?,
        @SerializedName("color") val color: Int?,
        @SerializedName("tz") val tz: Int?
)
