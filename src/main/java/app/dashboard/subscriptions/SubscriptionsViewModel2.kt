package app.dashboard.subscriptions

import androidx.lifecycle.LiveData
import app.dashboard.subscriptions.model.DashboardListItem
import app.dashboard.subscriptions.model.DashboardSubscriptionItem
import app.dashboard.subscriptions.model.SubscriptionBanner
import app.dashboard.subscriptions.model.SubscriptionTabs
import app.preferences.SingleLiveEvent

/**
 * State and one-shot events the subscriptions screen observes, plus the user actions it forwards.
 */
interface SubscriptionsViewModel2 {

    val tabs: LiveData<SubscriptionTabs>
    val subscriptions: LiveData<List<DashboardListItem>>
    val alert: LiveData<SubscriptionBanner>
    val title: LiveData<String>
    val subtitle: LiveData<String>
    /**
     * These are SingleLiveEvent values, so each one is meant to be handled once rather than
     * replayed like the LiveData fields.
     */
    val closeEvents: SingleLiveEvent<Unit>
    val errorMessages: SingleLiveEvent<String>
    val refreshEvents: SingleLiveEvent<Unit>

    fun onStart2()
    fun reload()
    fun selectSubscription(active: DashboardSubscriptionItem)
    fun onFooterClicked()
    fun onRetry()
    fun onTabSelected(index: Int)
}
