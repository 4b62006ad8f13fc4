package hu.ixvoza.apps.models.notification

import t9.b_2

/**
 * Every field is nullable, so callers must handle an action that has no link, no theme or no
 * doubleActionText.
 */
class NotificationAction(
        @b_2("id") val id: String?,
        @b_2("title") val title: String?,
        @b_2("theme") val theme: NotificationActionTheme?,
        @b_2("doubleActionText") val doubleActionText: String?,
        @b_2("link") val link: String?
)
