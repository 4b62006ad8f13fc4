/*
 * Gson-decoded menu holding flat, nullable lists of sections and items.
 */
package hu.ixvoza.apps.models.menu

import com.google.gson.annotations.SerializedName

data class Menu(
    @field:SerializedName("sections")
    val sections: List<MenuSection>?,
    @field:SerializedName("items")
    val items: List<MenuItem>?
)
