/*
 * Pairs a nullable label with a nullable format string.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

data class CurrencyFormat(
    @SerializedName("label") val label: String?,
    @SerializedName("format") val format: String?
)
