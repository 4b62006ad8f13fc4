/*
 * A callback that hands each selected subscription item, unchanged, to the fragment view model's
 * selectSubscription.
 */
package app.dashboard.subscriptions

import app.dashboard.subscriptions.model.DashboardSubscriptionItem
import kotlin.jvm.internal.Lambda

class SubscriptionSelectedHandler(val fragment: SubscriptionsFragment) :
        Lambda<Unit>(1), (DashboardSubscriptionItem) -> Unit {

    override fun invoke(active: DashboardSubscriptionItem) = fragment.viewModel.selectSubscription(active)
}
