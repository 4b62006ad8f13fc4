/*
 * Declares the view model surface the subscriptions screen relies on. Screen state is exposed as
 * LiveData for tabs, items, alert, title and subtitle. One-shot SingleLiveEvent streams handle
 * closing, navigating and refreshing. Action methods receive clicks, retries, tab changes and
 * selections.
 */
package app.dashboard.subscriptions

import androidx.lifecycle.LiveData
import app.dashboard.subscriptions.model.DashboardListItem
import app.dashboard.subscriptions.model.DashboardSubscriptionItem
import app.dashboard.subscriptions.model.SubscriptionBanner
import app.dashboard.subscriptions.model.SubscriptionTabs
import app.preferences.SingleLiveEvent

interface SubscriptionsViewModel2 {

    fun getTabs(): LiveData<SubscriptionTabs?>
    fun getSubscriptions(): LiveData<List<DashboardListItem>>
    fun getAlert(): LiveData<SubscriptionBanner?>
    fun getTitle(): LiveData<String>
    fun getSubtitle(): LiveData<String>
    fun getCloseEvents(): SingleLiveEvent<Unit?>
    fun getNavigationTarget(): SingleLiveEvent<String>
    fun getRefreshEvents(): SingleLiveEvent<Unit?>

    fun onAlertActionClick()
    fun reload()
    fun selectSubscription(active: DashboardSubscriptionItem)
    fun onFooterClicked()
    fun onRetry()
    fun onTabSelected(index: Int)
}
