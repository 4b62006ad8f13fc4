package hu.ixvoza.apps.models.product

import t9.Json

/**
 *     Status text for UI display extras
 */

data class StatusText(
    /** * Status text to be displayed */
    @Json("status")
    val status: String?,

    /** * Theme for status text (color) | Valid values: green, red, orange */
    @Json("theme")
    val theme: StatusTextTheme?
)
