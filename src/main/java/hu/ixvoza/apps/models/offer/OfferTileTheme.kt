package hu.ixvoza.apps.models.offer

import t9.b_2

/**
 * There are only two themes. A key outside light and red has no matching constant.
 */
enum class OfferTileTheme {
    @b_2("light") LIGHT,
    @b_2("red") RED
}
