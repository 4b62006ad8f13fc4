/*
 * Lists the consent kinds, each holding the same string that Gson reads and writes for it.
 */
package hu.ixvoza.apps.models.privacy

import com.google.gson.annotations.SerializedName

/**
 * Consent types
 */
enum class ConsentType(val value: String) {
    /**
     * Gson uses the annotation name, which equals value here, so the JSON form matches value.
     */
    @SerializedName("calbeVia") CALBEVIA("calbeVia"),
    @SerializedName("general") GENERAL("general")
}
