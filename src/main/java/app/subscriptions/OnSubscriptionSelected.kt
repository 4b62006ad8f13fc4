/*
 * On a selected subscription id, records tracking, hides the bottom bar, then passes the id to
 * selectSubscription.
 */
package app.subscriptions

import kotlin.jvm.internal.Lambda

class OnSubscriptionSelected(private val fragment: SubscriptionsFragment)
    : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as String
        fragment.deviceInfoProvider.trackSubscriptionsSelected()
        fragment.mainNavigator.hideBottomBar()
        fragment.viewModel.selectSubscription(it)
    }
}
