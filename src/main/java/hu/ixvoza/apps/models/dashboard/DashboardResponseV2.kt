package hu.ixvoza.apps.models.dashboard

import hu.ixvoza.apps.models.notification.LightNotificationV2
import t9.b_2

/**
 * Every part of the dashboard is optional; tiles groups the tile kinds, while sections and
 * topActions are separate lists, each possibly null.
 */
class DashboardResponseV2(
    @b_2("lastUpdatedTime") val lastUpdatedTime: String?,
    @b_2("eligibilityInfo") val eligibilityInfo: EligibilityInfo?,
    @b_2("topActions") val topActions: List<DashboardTopAction>?,
    @b_2("sections") val sections: List<DashboardSection>?,
    @b_2("tiles") val tiles: DashboardTiles?,
    @b_2("lightNotifications") val lightNotifications: List<LightNotificationV2>?
)
