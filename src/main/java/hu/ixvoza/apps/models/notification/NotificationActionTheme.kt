/*
 * Maps the lowercase JSON theme strings to constants, and with Gson an unrecognised string
 * deserialises to null rather than failing.
 */
package hu.ixvoza.apps.models.notification

import com.google.gson.annotations.SerializedName

enum class NotificationActionTheme {
    @SerializedName("primary") PRIMARY,
    @SerializedName("secondary") SECONDARY,
    @SerializedName("tertiary") TERTIARY,
    @SerializedName("link") LINK
}
