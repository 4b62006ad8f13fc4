package hu.ixvoza.apps.models.product

import t9.b_2

/**
 * Fields are nullable; rank is Int? so an absent rank stays null, not zero.
 */
data class DiscountService(
    @b_2("rank") val rank: Int?,
    @b_2("icon") val icon: String?,
    @b_2("name") val name: String?
)
