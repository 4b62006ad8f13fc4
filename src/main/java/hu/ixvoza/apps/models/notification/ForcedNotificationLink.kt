/*
 * Gson model wrapping a single nullable link string, with data class equality.
 */
package hu.ixvoza.apps.models.notification

import com.google.gson.annotations.SerializedName

data class ForcedNotificationLink(
        @SerializedName("link") val link: String?
)
