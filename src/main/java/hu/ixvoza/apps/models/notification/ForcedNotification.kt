package hu.ixvoza.apps.models.notification

import t9.b_2

/**
 * Adds screenTitle, icon and actions to the three inherited fields, which are passed straight to
 * BaseNotification.
 */
class ForcedNotification(
        id: String?,
        title: String?,
        message: String?,
        @b_2("screenTitle") val screenTitle: String?,
        @b_2("icon") val icon: String?,
        @b_2("actions") val actions: List<NotificationAction>?
) : BaseNotification(id, title, message)
