package hu.ixvoza.apps.models.menu

import json.JsonName

/**
 * The sectionId field ties this item to a MenuSection id; rank is nullable, so ordering code must
 * handle its absence.
 */
data class MenuItem(
    @field:JsonName("id")
    val id: String?,
    @field:JsonName("sectionId")
    val sectionId: String?,
    @field:JsonName("title")
    val title: String?,
    @field:JsonName("description")
    val description: String?,
    @field:JsonName("icon")
    val icon: String?,
    @field:JsonName("rank")
    val rank: Int?,
    @field:JsonName("link")
    val link: String?
)
