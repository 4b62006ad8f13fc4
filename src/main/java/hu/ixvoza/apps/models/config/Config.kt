package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * Value is the base setting; modifiers, when present, can override it.
 */
data class Config(
    @b_2("value") val value: String?,
    @b_2("modifiers") val modifiers: List<ConfigModifier>?
)
