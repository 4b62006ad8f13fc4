/*
 * Describes the device with id, device type, OS version, platform and root flag, all declared
 * non-null, though Gson does not enforce Kotlin nullability.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

data class ClientInformation(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("osVersion") val osVersion: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("isRooted") val isRooted: Boolean
)
