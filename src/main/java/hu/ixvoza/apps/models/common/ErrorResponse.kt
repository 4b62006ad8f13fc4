/*
 * Holds an error payload: numeric code, message, link and an optional forced notification, all
 * nullable, so callers check each before use.
 */
package hu.ixvoza.apps.models.common

import hu.ixvoza.apps.models.notification.ForcedNotification

import com.google.gson.annotations.SerializedName

class ErrorResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("notification") val notification: ForcedNotification?
)
