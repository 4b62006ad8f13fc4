/*
 * Handles a click on a dashboard tile. It navigates to the tile's link, makes one analytics call
 * chosen by the tile's concrete type, and then dismisses the notification view. Each analytics
 * call gets the tile title, plus the id for image and simple tiles, and three fields read from the
 * view model's eligibility info. Each of those fields is null when that info has no value. The
 * fragment's navigator, analytics manager, view model and binding are read on every click, so they
 * must be ready before any tile is tapped.
 */
package app.dashboard

import app.dashboard.model.DashboardTertiaryTile
import app.dashboard.model.DashboardTile
import app.dashboard.model.ImageTile
import app.dashboard.model.MenuTile
import app.dashboard.model.PrimaryTile
import app.dashboard.model.SecondaryTile
import app.dashboard.model.SimpleTile

/**
 * Calls getEligibilityInfo() on every access, so each branch below calls it three times and reads
 * the current value each time.
 */
private val DashboardViewModelContract.eligibilityInfo get() = getEligibilityInfo()

class DashboardEventHandler(private val fragment: DashboardFragment) :
    (DashboardTile?) -> Unit {
    override fun invoke(tile: DashboardTile?) {
        // Navigation happens first and for every tile. A null tile passes a null link.
        fragment.mainNavigator.showScreen(tile?.link)
        // Branches are checked in order, and the first matching type wins. A null tile, or any
        // type not listed, falls to else: it is still navigated and dismissed but not tracked.
        when (tile) {
            is PrimaryTile -> {
                fragment.dashboardAnalyticsManager.trackPurchase(
                    tile.title,
                    fragment.viewModel.eligibilityInfo.value?.eligibilityType,
                    fragment.viewModel.eligibilityInfo.value?.tariffAvailabilityPeriod,
                    fragment.viewModel.eligibilityInfo.value?.tariffName
                )
            }
            is SecondaryTile -> {
                fragment.dashboardAnalyticsManager.trackLink(
                    tile.title,
                    fragment.viewModel.eligibilityInfo.value?.eligibilityType,
                    fragment.viewModel.eligibilityInfo.value?.tariffAvailabilityPeriod,
                    fragment.viewModel.eligibilityInfo.value?.tariffName
                )
            }
            is DashboardTertiaryTile -> {
                fragment.dashboardAnalyticsManager.trackEvent(
                    tile.title,
                    fragment.viewModel.eligibilityInfo.value?.eligibilityType,
                    fragment.viewModel.eligibilityInfo.value?.tariffAvailabilityPeriod,
                    fragment.viewModel.eligibilityInfo.value?.tariffName
                )
            }
            is ImageTile -> {
                fragment.dashboardAnalyticsManager.trackImpression(
                    tile.title,
                    tile.id,
                    fragment.viewModel.eligibilityInfo.value?.eligibilityType,
                    fragment.viewModel.eligibilityInfo.value?.tariffAvailabilityPeriod,
                    fragment.viewModel.eligibilityInfo.value?.tariffName
                )
            }
            is SimpleTile -> {
                // A simple tile with a combineId is tracked as a campaign; one without is tracked
                // as a funnel.
                if (tile.combineId != null) {
                    fragment.dashboardAnalyticsManager.trackCampaign(
                        tile.title,
                        tile.id,
                        fragment.viewModel.eligibilityInfo.value?.eligibilityType,
                        fragment.viewModel.eligibilityInfo.value?.tariffAvailabilityPeriod,
                        fragment.viewModel.eligibilityInfo.value?.tariffName
                    )
                } else {
                    fragment.dashboardAnalyticsManager.trackFunnel(
                        tile.title,
                        tile.id,
                        fragment.viewModel.eligibilityInfo.value?.eligibilityType,
                        fragment.viewModel.eligibilityInfo.value?.tariffAvailabilityPeriod,
                        fragment.viewModel.eligibilityInfo.value?.tariffName
                    )
                }
            }
            is MenuTile -> {
                fragment.dashboardAnalyticsManager.trackScreen(
                    tile.title,
                    fragment.viewModel.eligibilityInfo.value?.eligibilityType,
                    fragment.viewModel.eligibilityInfo.value?.tariffAvailabilityPeriod,
                    fragment.viewModel.eligibilityInfo.value?.tariffName
                )
            }
            else -> {}
        }

        // Runs after tracking for every tile, including null.
        fragment.binding.notificationView.dismissAnimated()
    }
}
