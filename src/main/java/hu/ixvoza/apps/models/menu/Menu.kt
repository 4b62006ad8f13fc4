package hu.ixvoza.apps.models.menu

import json.JsonName

/**
 * Sections and items arrive as separate flat lists; either may be null rather than empty.
 */
data class Menu(
    @field:JsonName("sections")
    val sections: List<MenuSection>?,
    @field:JsonName("items")
    val items: List<MenuItem>?
)
