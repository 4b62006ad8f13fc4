package hu.ixvoza.apps.models.common

import t9.b_2

/**
 * Annotation strings are the wire values; renaming a constant leaves mapping unchanged, editing
 * the string does not.
 */
enum class ActionButtonTheme {
    @b_2("primary")
    PRIMARY,

    @b_2("secondary")
    SECONDARY,

    @b_2("tertiary")
    TERTIARY,

    @b_2("link")
    LINK
}
