package hu.ixvoza.apps.models.menu

import json.JsonName

/**
 * The id field is what MenuItem.sectionId refers to; rank may be null.
 */
data class MenuSection(
    @field:JsonName("id")
    val id: String?,
    @field:JsonName("title")
    val title: String?,
    @field:JsonName("rank")
    val rank: Int?,
)
