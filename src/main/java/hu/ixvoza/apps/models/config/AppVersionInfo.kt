/*
 * Adds a nullable link to the version and update flags that it passes on to VersionInfo.
 */
package hu.ixvoza.apps.models.config

import com.google.gson.annotations.SerializedName

class AppVersionInfo(
    version: String?,
    recommendedUpdate: Boolean?,
    forceUpdate: Boolean?,
    @SerializedName("link") val link: String?
) : VersionInfo(version, recommendedUpdate, forceUpdate)
