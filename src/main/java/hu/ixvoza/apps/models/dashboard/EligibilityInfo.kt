/*
 * Gson model with three optional strings read from the JSON keys tariffAvailabilityPeriod,
 * tariffName and eligibilityType.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

data class EligibilityInfo(
    @SerializedName("tariffAvailabilityPeriod")
    val tariffAvailabilityPeriod: String?,

    @SerializedName("tariffName")
    val tariffName: String?,

    @SerializedName("eligibilityType")
    val eligibilityType: String?
)
