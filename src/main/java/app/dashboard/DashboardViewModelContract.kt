/*
 * Declares what the dashboard screen reads from its view model and what it calls on it. It reads
 * live data for rows, notification actions, greeting, error text and eligibility, plus a refresh
 * event. It calls handlers for screen start, notification, tile, banner and eligibility actions,
 * and for the loading flag. DashboardFragment observes the getters in onViewCreated.
 */
package app.dashboard

import androidx.lifecycle.LiveData
import hu.ixvoza.apps.models.dashboard.EligibilityInfo
import app.dashboard.row.SingleRow as DashboardBannerItem
import app.dashboard.row.DashboardRow as DashboardRowItem
import app.dashboard.row.PrimaryRow as DashboardTileItem
import app.dashboard.row.CarouselRow as EligibilityAction
import app.preferences.SingleLiveEvent
import app.dashboard.eio.EioItem as NotificationActionItem
import lightnotification.LightNotificationConfig as RefreshState

/**
 * Contract the dashboard screen observes; the fragment also casts it to
 * BaseViewModel, so implementations must extend it.
 */
interface DashboardViewModelContract : EligibilityViewModel {
    fun getErrorMessage(): LiveData<String?>

    fun getDashboardRows(): LiveData<List<DashboardRowItem>>
    fun onScreenStarted()
    /**
     * DashboardFragment passes the notification view's action id as accountId.
     */
    fun onNotificationActionClicked(accountId: String?, id: String?)
    fun getNotificationActions(): LiveData<List<NotificationActionItem>>
    fun getGreeting(): LiveData<String?>
    fun onTileClicked(tile: DashboardTileItem?, position: Int)
    fun setLoadingVisible(dataLoading: Boolean)
    fun onEligibilityAction(action: EligibilityAction?, accountId: Int?, loggedIn: Boolean?)
    fun getRefreshState(): SingleLiveEvent<RefreshState>
    override fun getEligibilityInfo(): LiveData<EligibilityInfo?>
    fun onBannerDismissed(bannerItem: DashboardBannerItem?)
}
