package app.dashboard

import androidx.lifecycle.LiveData
import hu.ixvoza.apps.models.dashboard.EligibilityInfo
import app.dashboard.items.DashboardBannerItem
import app.dashboard.items.DashboardRowItem
import app.dashboard.items.DashboardTileItem
import app.dashboard.items.EligibilityAction
import app.preferences.SingleLiveEvent
import app.notification.NotificationActionItem
import app.refresh.RefreshState

/**
 * Contract the dashboard screen observes; the fragment also casts it to BaseAppViewModel and
 * BaseViewModel, so implementations must extend both.
 */
interface DashboardViewModelContract {
    val errorMessage: LiveData<String>

    fun getDashboardRows(): LiveData<List<DashboardRowItem>>
    fun onScreenStarted()
    fun onNotificationActionClicked(accountId: String?, id: String)
    fun getNotificationActions(): LiveData<List<NotificationActionItem>>
    fun getGreeting(): LiveData<String>
    fun onTileClicked(tile: DashboardTileItem?, position: Int)
    fun setLoadingVisible(dataLoading: Boolean)
    /**
     * accountId and loggedIn are nullable, so implementations must handle an unknown account or
     * login state.
     */
    fun onEligibilityAction(action: EligibilityAction, accountId: Int?, loggedIn: Boolean?)
    fun getRefreshState(): SingleLiveEvent<RefreshState>
    fun getEligibilityInfo(): LiveData<EligibilityInfo?>
    fun onBannerDismissed(bannerItem: DashboardBannerItem)
}
