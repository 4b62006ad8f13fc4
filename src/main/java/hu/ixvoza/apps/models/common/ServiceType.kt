/*
 * Distinguishes bundled from standalone services, mapped from lowercase JSON strings.
 */
package hu.ixvoza.apps.models.common

import com.google.gson.annotations.SerializedName

enum class ServiceType {
    @SerializedName("bundled")
    BUNDLED,

    @SerializedName("standalone")
    STANDALONE
}
