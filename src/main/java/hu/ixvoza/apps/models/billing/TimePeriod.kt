/*
 * Holds a period's start and end as unparsed, nullable strings.
 */
package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName

data class TimePeriod(
    @SerializedName("startDateTime") val startDateTime: String?,
    @SerializedName("endDateTime") val endDateTime: String?
)
