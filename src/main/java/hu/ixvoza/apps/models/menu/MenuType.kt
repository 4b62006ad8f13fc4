package hu.ixvoza.apps.models.menu

import json.JsonName

/**
 * The JSON name on each constant matches its value string, so both must change together.
 */
enum class MenuType(val value: String) {
    @JsonName("account")
    ACCOUNT("account"),

    @JsonName("offers")
    OFFERS("offers"),

    @JsonName("settings")
    SETTINGS("settings")
}
