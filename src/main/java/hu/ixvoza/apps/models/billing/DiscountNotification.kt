/*
 * Passes id, title and message to the base notification and adds two nullable actions, read from
 * the "action" and "snoozeAction" keys.
 */
package hu.ixvoza.apps.models.billing

import hu.ixvoza.apps.models.notification.BaseNotification
import hu.ixvoza.apps.models.notification.NotificationAction
import com.google.gson.annotations.SerializedName

class DiscountNotification(
    id: String?,
    title: String?,
    message: String?,
    @SerializedName("action") val action: NotificationAction?,
    @SerializedName("snoozeAction") val snoozeAction: NotificationAction?
) : BaseNotification(id, title, message)
