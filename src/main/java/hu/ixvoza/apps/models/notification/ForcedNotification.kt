/*
 * Gson model that adds a screen title, an icon and actions to the base notification, while its id,
 * title and message are stored in BaseNotification's fields.
 */
package hu.ixvoza.apps.models.notification

import com.google.gson.annotations.SerializedName

class ForcedNotification(
        id: String?,
        title: String?,
        message: String?,
        @SerializedName("screenTitle") val screenTitle: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("actions") val actions: List<NotificationAction>?
) : BaseNotification(id, title, message)
