/*
 * Describes one menu entry decoded by Gson, linked to a section only through its sectionId string
 * rather than by nesting.
 */
package hu.ixvoza.apps.models.menu

import com.google.gson.annotations.SerializedName

/**
 * A missing rank decodes to null, not zero.
 */
data class MenuItem(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("sectionId")
    val sectionId: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("icon")
    val icon: String?,
    @field:SerializedName("rank")
    val rank: Int?,
    @field:SerializedName("link")
    val link: String?
)
