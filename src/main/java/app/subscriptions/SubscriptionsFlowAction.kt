/*
 * Runs as a no-argument callback that picks the next step from the view model's flow value. A
 * subscription switch is tracked and then emits a reload event. An account switch is tracked and
 * then emits a dashboard deep link. A login emits the loaded state's link.
 */
package app.subscriptions

import navigation.DeepLinks as AppUtils
import hu.ixvoza.apps.models.customer.Flow
import hu.ixvoza.apps.myvodafone.ui.subscriptions.SubscriptionsViewModel

class SubscriptionsFlowAction(val viewModel : SubscriptionsViewModel,val flowState: SubscriptionsViewModel.SubscriptionsState.LoadedState ) : () -> Unit {
    override fun invoke() {
        // A flow value that matches no branch tracks and emits nothing.
        when (viewModel.flow) {
            Flow.SUBSCRIPTION_SWITCH.value -> {
                viewModel.userDataAnalyticsManager.trackSubscriptionChange()
                // The Unit argument only signals that a reload is wanted.
                viewModel.startEvents.setValue(Unit)
            }
            Flow.ACCOUNT_SWITCH.value -> {
                viewModel.userDataAnalyticsManager.trackCustomerAccountAndSubscriptionChange()
                viewModel.subscriptionSelectedEvents.setValue(AppUtils.buildDeepLinkDefaults(viewModel.deepLinkConfig.dashboardIndexLink()))
            }
            Flow.LOGIN.value -> {
                viewModel.subscriptionSelectedEvents.setValue(flowState.link)
            }
        }
    }
}
