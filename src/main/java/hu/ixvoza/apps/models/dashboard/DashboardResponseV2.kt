/*
 * Models the whole dashboard reply: the last update time, eligibility info, top actions, sections,
 * tiles grouped by kind, and light notifications.
 */
package hu.ixvoza.apps.models.dashboard

import hu.ixvoza.apps.models.notification.LightNotificationV2
import com.google.gson.annotations.SerializedName

/**
 * Nothing is validated here; every list and nested object may be null.
 */
class DashboardResponseV2(
    @SerializedName("lastUpdatedTime") val lastUpdatedTime: String?,
    @SerializedName("eligibilityInfo") val eligibilityInfo: EligibilityInfo?,
    @SerializedName("topActions") val topActions: List<DashboardTopAction>?,
    @SerializedName("sections") val sections: List<DashboardSection>?,
    @SerializedName("tiles") val tiles: DashboardTiles?,
    @SerializedName("lightNotifications") val lightNotifications: List<LightNotificationV2>?
)
