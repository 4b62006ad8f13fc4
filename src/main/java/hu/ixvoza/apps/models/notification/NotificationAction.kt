/*
 * Gson model for one button in a notification's actions list, whose theme is parsed from a
 * lowercase JSON string into NotificationActionTheme.
 */
package hu.ixvoza.apps.models.notification

import com.google.gson.annotations.SerializedName

class NotificationAction(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("theme") val theme: NotificationActionTheme?,
        @SerializedName("doubleActionText") val doubleActionText: String?,
        @SerializedName("link") val link: String?
)
