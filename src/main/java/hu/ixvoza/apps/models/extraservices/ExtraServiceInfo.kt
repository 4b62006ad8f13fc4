/*
 * Top-level extra-services payload with an availability status and a list of categories. Either
 * field may be null.
 */
package hu.ixvoza.apps.models.extraservices

import com.google.gson.annotations.SerializedName

data class ExtraServiceInfo(

    @SerializedName("extraServiceAvailabilityStatus")
    val extraServiceAvailabilityStatus: ExtraServiceAvailabilityStatus?,

    @SerializedName("categories")
    val categories: List<ExtraServiceCategory?>?

)
