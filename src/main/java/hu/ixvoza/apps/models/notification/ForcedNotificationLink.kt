package hu.ixvoza.apps.models.notification

import t9.b_2

/**
 * Holds only a nullable link. As a data class, two instances are equal exactly when their links
 * are equal.
 */
data class ForcedNotificationLink(
        @b_2("link") val link: String?
)
