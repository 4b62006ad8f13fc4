package hu.ixvoza.apps.models.product

import t9.b_2

/**
 * Keys map by b_2 names; all nullable, so callers must handle missing id or type.
 */
data class Equipment(
    @b_2("id") val id: String?,
    @b_2("icon") val icon: String?,
    @b_2("rank") val rank: Int?,
    @b_2("name") val name: String?,
    @b_2("resourceId") val resourceId: String?,
    @b_2("type") val type: String?
)
