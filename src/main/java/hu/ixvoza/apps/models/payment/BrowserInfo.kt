package hu.ixvoza.apps.models.payment

import t9.b_2

/**
 * Color and tz are Ints and the rest are Strings; every field may be null.
 */
data class BrowserInfo(
        @b_2("accept") val accept: String?,
        @b_2("ip") val ip: String?,
        @b_2("lang") val lang: String?,
        @b_2("color") val color: Int?,
        @b_2("tz") val tz: Int?
)
