/*
 * Gson envelope holding app version info, config VersionInfo and a root info value.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

/**
 * rootInfo is read as a plain string, not as a nested object.
 */
class VersionInfoResponse(@SerializedName(value = "appVersionInfo") val appVersionInfo: hu.ixvoza.apps.models.config.AppVersionInfo?,
                          @SerializedName(value = "configVersionInfo") val configVersionInfo: hu.ixvoza.apps.models.config.VersionInfo?,
                          @SerializedName(value = "rootInfo") val rootInfo: String?)
