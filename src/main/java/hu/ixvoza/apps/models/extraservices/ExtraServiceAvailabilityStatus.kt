/*
 * Gson reads the JSON strings "available" and "allIncluded" as these two constants.
 */
package hu.ixvoza.apps.models.extraservices

import com.google.gson.annotations.SerializedName

enum class ExtraServiceAvailabilityStatus {
    @SerializedName("available")
    AVAILABLE,

    @SerializedName("allIncluded")
    ALL_INCLUDED
}
