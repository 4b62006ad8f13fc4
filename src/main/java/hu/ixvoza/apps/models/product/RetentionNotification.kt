package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.notification.BaseNotification
import hu.ixvoza.apps.models.notification.NotificationAction
import com.google.gson.annotations.SerializedName

/**
 *         Retention notification with a main action and an optional snooze action.
 */
class RetentionNotification(
    id: String?,
    title: String?,
    message: String?,
    @SerializedName("action")
    val action: NotificationAction?,
    @SerializedName("snoozeAction")
    val snoozeAction: NotificationAction?,
    @SerializedName("snoozeDays")
    val snoozeDays: Int?
) : BaseNotification(id, title, message)
