package hu.ixvoza.apps.models.notification

import t9.b_2

/**
 * Carries actions on top of the base fields, but has no screenTitle or icon, unlike
 * ForcedNotification.
 */
class LightNotificationV2(
        id: String?,
        title: String?,
        message: String?,
        @b_2("actions") val actions: List<NotificationAction>?
) : BaseNotification(id, title, message)
