package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * rootInfo is a raw String here, not a RootInfo object, so any parsing happens elsewhere.
 */
class VersionInfoResponse(@b_2(value = "appVersionInfo") val appVersionInfo: hu.ixvoza.apps.models.config.AppVersionInfo?,
                          @b_2(value = "configVersionInfo") val configVersionInfo: hu.ixvoza.apps.models.config.VersionInfo?,
                          @b_2(value = "rootInfo") val rootInfo: String?)
