/*
 * Maintenance window read by Gson: an optional forced notification, a start date, an end date and
 * a rank.
 */
package hu.ixvoza.apps.models.config

import hu.ixvoza.apps.models.notification.ForcedNotification
import com.google.gson.annotations.SerializedName

/**
 * Dates stay as unparsed strings, and as a data class it compares by value.
 */
data class MaintenanceInfo(@SerializedName(value = "notification") val notification: ForcedNotification?,
                           @SerializedName(value = "startDate") val startDate: String?,
                           @SerializedName(value = "endDate") val endDate: String?,
                           @SerializedName(value = "rank") val rank: Int?)
