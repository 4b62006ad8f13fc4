/*
 * Gson-decoded menu section whose absent keys, rank included, become null.
 */
package hu.ixvoza.apps.models.menu

import com.google.gson.annotations.SerializedName

data class MenuSection(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("rank")
    val rank: Int?,
)
