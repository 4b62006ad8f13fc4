package hu.ixvoza.apps.models.privacy

import t9.b_2

/**
 * Consent types
 */
enum class ConsentType(val value: String) {
    /**
     * The annotation gives the serialized name and the value field the same string, so each
     * constant maps to one wire name.
     */
    @b_2("calbeVia") CALBEVIA("calbeVia"),
    @b_2("general") GENERAL("general")
}
