package hu.ixvoza.apps.models.notification

import t9.b_2

/**
 * Each constant is annotated with a lowercase key. Renaming a constant does not change that key.
 */
enum class NotificationActionTheme {
    @b_2("primary") PRIMARY,
    @b_2("secondary") SECONDARY,
    @b_2("tertiary") TERTIARY,
    @b_2("link") LINK
}
