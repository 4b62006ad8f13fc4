package hu.ixvoza.apps.models.config

import hu.ixvoza.apps.models.notification.ForcedNotification
import t9.b_2

/**
 * startDate and endDate stay as raw Strings, so callers must parse them. Being a data class,
 * equality compares all four fields, including rank.
 */
data class MaintenanceInfo(@b_2(value = "notification") val notification: ForcedNotification?,
                           @b_2(value = "startDate") val startDate: String?,
                           @b_2(value = "endDate") val endDate: String?,
                           @b_2(value = "rank") val rank: Int?)
