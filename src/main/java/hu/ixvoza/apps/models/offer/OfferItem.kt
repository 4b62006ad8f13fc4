package hu.ixvoza.apps.models.offer

import t9.b_2

/**
 * rank is a nullable Int, so any ordering by rank must decide where null entries go.
 */
data class OfferItem(
        @b_2("id") val id: String?,
        @b_2("rank") val rank: Int?,
        @b_2("name") val name: String?,
        @b_2("shortDescription") val shortDescription: String?,
        @b_2("link") val link: String?
)
