package hu.ixvoza.apps.models.offer

import t9.b_2

/**
 * rank and theme are nullable, so sorting tiles by rank or styling them by theme must handle null.
 */
data class OfferTile(
        @b_2("id") val id: String?,
        @b_2("title") val title: String?,
        @b_2("background") val background: String?,
        @b_2("icon") val icon: String?,
        @b_2("rank") val rank: Int?,
        @b_2("link") val link: String?,
        @b_2("subtitle") val subtitle: String?,
        @b_2("description") val description: String?,
        @b_2("theme") val theme: OfferTileTheme?
)
