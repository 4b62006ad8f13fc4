/*
 * A ranked section inside a category that lists ExtraService entries. Both the list and each entry
 * may be null.
 */
package hu.ixvoza.apps.models.extraservices

import com.google.gson.annotations.SerializedName

data class ExtraServiceSection(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("rank")
    val rank: Int?,

    @SerializedName("extraServices")
    val extraServices: List<ExtraService?>?
)
