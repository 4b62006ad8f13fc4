/*
 * An alternative config value with date and time bounds held as raw strings and an integer rank,
 * all nullable.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

class ConfigModifier(
    @SerializedName("value") val value: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("rank") val rank: Int?
)
