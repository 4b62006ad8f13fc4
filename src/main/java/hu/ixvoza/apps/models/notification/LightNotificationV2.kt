/*
 * Gson model that adds only an actions list to the base notification keys, without
 * ForcedNotification's screen title and icon.
 */
package hu.ixvoza.apps.models.notification

import com.google.gson.annotations.SerializedName

class LightNotificationV2(
        id: String?,
        title: String?,
        message: String?,
        @SerializedName("actions") val actions: List<NotificationAction>?
) : BaseNotification(id, title, message)
