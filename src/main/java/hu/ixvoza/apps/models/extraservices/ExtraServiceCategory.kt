/*
 * A ranked category of extra services whose sections come from the JSON key extraServiceSections.
 * Both the list and its entries may be null.
 */
package hu.ixvoza.apps.models.extraservices

import com.google.gson.annotations.SerializedName

data class ExtraServiceCategory(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("rank")
    val rank: Int?,

    @SerializedName("extraServiceSections")
    val extraServiceSections: List<ExtraServiceSection?>?
)
