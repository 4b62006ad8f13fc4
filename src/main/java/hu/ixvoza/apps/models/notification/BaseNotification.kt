/*
 * Gson model of the id, title and message keys that ForcedNotification and LightNotificationV2
 * inherit.
 */
package hu.ixvoza.apps.models.notification

import com.google.gson.annotations.SerializedName

open class BaseNotification(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("message") val message: String?
)
