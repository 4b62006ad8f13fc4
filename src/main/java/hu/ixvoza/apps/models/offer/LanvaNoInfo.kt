/*
 * Gson model pairing a nullable eligibility flag with an optional ActionButton from the common
 * models.
 */
package hu.ixvoza.apps.models.offer

import hu.ixvoza.apps.models.common.ActionButton

import com.google.gson.annotations.SerializedName

data class LanvaNoInfo(
        @SerializedName("eligible") val eligible: Boolean?,
        @SerializedName("action") val action: ActionButton?
)
