/*
 * A config value string with an optional list of modifiers.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("value") val value: String?,
    @SerializedName("modifiers") val modifiers: List<ConfigModifier>?
)
