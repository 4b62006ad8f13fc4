package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * Label and format are plain strings, both nullable.
 */
data class CurrencyFormat(
    @b_2("label") val label: String?,
    @b_2("format") val format: String?
)
