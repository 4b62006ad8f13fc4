package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.notification.BaseNotification
import hu.ixvoza.apps.models.notification.NotificationAction
import t9.Json

/**
 *         Retention notification with a main action and an optional snooze action.
 */
class RetentionNotification(
    id: String?,
    title: String?,
    message: String?,
    @Json("action")
    val action: NotificationAction?,
    @Json("snoozeAction")
    val snoozeAction: NotificationAction?,
    @Json("snoozeDays")
    val snoozeDays: Int?
) : BaseNotification(id, title, message)
