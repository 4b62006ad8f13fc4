/*
 * Consumer serving three Rx callbacks of the subscriptions view model, selected by branch: a new
 * row list resets the search and both row lists, a chosen SubscriptionInfo is handled and triggers
 * navigation, and an error is logged and turns the state into ErrorState.
 */
package app.subscriptions;

import io.reactivex.functions.Consumer;
import hu.ixvoza.apps.models.customer.SubscriptionInfo;
import hu.ixvoza.apps.myvodafone.ui.subscriptions.SubscriptionsViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.logging.Logger2;

public final class SubscriptionsCallback implements Consumer {
    public final int branch;
    public final SubscriptionsViewModel viewModel;

    public SubscriptionsCallback(SubscriptionsViewModel subscriptionsViewModel, int branch) {
        this.branch = branch;
        this.viewModel = subscriptionsViewModel;
    }

    @Override
    public final void accept(Object p0) {
        Object p02 = p0;
        switch (this.branch) {
            case 0:
                SubscriptionsViewModel subscriptionsViewModel = this.viewModel;
                List list = (List) p02;
                Intrinsics.checkNotNullParameter(subscriptionsViewModel, "this$0");
                // The query is cleared before the lists are set, and filteredItemsState and
                // itemsState both get the same list, so the view starts unfiltered and later
                // searches filter from this full list.
                subscriptionsViewModel.getSearchQuery().setValue(null);
                subscriptionsViewModel.filteredItemsState.setValue(list);
                subscriptionsViewModel.itemsState.setValue(list);
                return;
            case 1:
                SubscriptionsViewModel subscriptionsViewModel2 = this.viewModel;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) p02;
                Intrinsics.checkNotNullParameter(subscriptionsViewModel2, "this$0");
                Intrinsics.checkNotNullExpressionValue(subscriptionInfo, "it");
                SubscriptionsViewModel.handleSubscriptionInfo(subscriptionsViewModel2, subscriptionInfo);
                // Navigation fires only after handleSubscriptionInfo returns; if that call throws,
                // no navigation event is emitted.
                subscriptionsViewModel2.getNavigationEvents().setValue(kotlin.Unit.INSTANCE);
                return;
            default:
                SubscriptionsViewModel subscriptionsViewModel3 = this.viewModel;
                Throwable th = (Throwable) p02;
                Intrinsics.checkNotNullParameter(subscriptionsViewModel3, "this$0");
                Logger2.forest.log(th);
                subscriptionsViewModel3.stateSubject.onNext(SubscriptionsViewModel.SubscriptionsState.ErrorState.INSTANCE);
                return;
        }
    }
}
