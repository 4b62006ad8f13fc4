/*
 * Contract between the subscriptions fragment and its view model: one-shot SingleLiveEvent streams
 * for navigation, start and selection, LiveData for toolbar, list and loading state, and commands
 * the fragment's callbacks invoke, such as refreshSubscriptions after a granted permission and
 * updateSearchText on every edit.
 */
package app.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent
import app.subscriptions2.SubscriptionsListItem
import app.subscriptions2.SubscriptionsToolbarState

interface SubscriptionsViewModel2 {
    val navigationEvents: SingleLiveEvent<Unit>
    val startEvents: SingleLiveEvent<Unit>
    val subscriptionSelectedEvents: SingleLiveEvent<String>
    val toolbarState: LiveData<SubscriptionsToolbarState>
    val subscriptions: LiveData<List<SubscriptionsListItem>>
    val isLoading: LiveData<Boolean>
    /**
     * The search query is exposed as MutableLiveData, not plain LiveData.
     */
    val searchQuery: MutableLiveData<String>

    fun refreshSubscriptions()
    fun selectSubscription(subscriptionId: String)
    fun onSubscriptionAction(subscriptionId: String?, action: String?)
    fun updateSearchText(text: String?)
    fun clearSearch()
}
