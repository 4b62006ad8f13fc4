package hu.ixvoza.apps.models.ott

import t9.b_2

/**
 * Every field is nullable. Rank is an Int but nothing here orders the locations by it.
 */
data class OTTLocation(
        @b_2("rank") val rank: Int?, @b_2("zipAndCity") val zipAndCity: String?, @b_2("address") val address: String?,
        @b_2("activationCode") val activationCode: String?,
        @b_2("activationLink") val activationLink: String?)
