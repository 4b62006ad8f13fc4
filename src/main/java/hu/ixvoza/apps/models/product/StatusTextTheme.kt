package hu.ixvoza.apps.models.product

import t9.Json

/**
 * Each value maps to its lowercase JSON name; other theme strings match none.
 */
enum class StatusTextTheme {
    @Json("green")
    GREEN,

    @Json("red")
    RED,

    @Json("orange")
    ORANGE
}
