package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * Version fields go to VersionInfo; only the link is declared here.
 */
class AppVersionInfo(
    version: String?,
    recommendedUpdate: Boolean?,
    forceUpdate: Boolean?,
    @b_2("link") val link: String?
) : VersionInfo(version, recommendedUpdate, forceUpdate)
