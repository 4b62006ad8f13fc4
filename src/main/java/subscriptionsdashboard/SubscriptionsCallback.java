/*
 * One Consumer class serves three view model streams. Each instance is bound to a kind at
 * construction and casts the accepted value to the type that kind expects, so a value of another
 * type throws ClassCastException. Branch 0 stores the contacts, branch 1 rebuilds the tabs and
 * rows from fresh subscription info, and every other kind rebuilds the rows from a pair of info
 * and contacts.
 */
package subscriptionsdashboard;

import app.dashboard.subscriptions.model.SubscriptionTab;
import app.dashboard.subscriptions.model.SubscriptionTabs;
import hu.ixvoza.apps.models.customer.CategoryInfo;
import hu.ixvoza.apps.models.customer.Subscription;
import hu.ixvoza.apps.models.customer.SubscriptionInfo;
import hu.ixvoza.apps.myvodafone.ui.dashboardsubscriptions.DashboardSubscriptionsViewModel;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dashboard subscriptions view model's stream callbacks; the kind picks the branch and the
 * accepted value's type depends on it: 0 the looked-up local contacts, 1 the subscription info
 * (once a configuration is present), 2 the subscription info paired with the contacts.
 */
public final class SubscriptionsCallback implements Consumer {
    public final int kind;
    public final DashboardSubscriptionsViewModel viewModel;

    public SubscriptionsCallback(DashboardSubscriptionsViewModel dashboardSubscriptionsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = dashboardSubscriptionsViewModel;
    }

    @Override
    public final void accept(Object value) {
        DashboardSubscriptionsViewModel viewModel = this.viewModel;
        // Throws on every call when the view model given at construction was null.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        switch (this.kind) {
            case 0:
                // The contacts join the subscription info in the view model's second stream.
                viewModel.resources.onNext((List) value);
                return;
            case 1:
                SubscriptionInfo info = (SubscriptionInfo) value;
                // One tab per category, ordered by rank (a missing rank first). The tab selected
                // before stays selected; otherwise the category of the session's subscription.
                List<CategoryInfo> categories = new ArrayList<>();
                if (info.getSubscriptionCategories() != null) {
                    categories.addAll(info.getSubscriptionCategories());
                }
                // The sort is stable, so categories with equal ranks keep their received order.
                // Example: ranks 2, null, 1 give the order null, 1, 2.
                categories.sort((a, b) -> ComparisonsKt.compareValues(a.getRank(), b.getRank()));
                List<SubscriptionTab> tabs = new ArrayList<>();
                for (CategoryInfo category : categories) {
                    tabs.add(new SubscriptionTab(category.getId(), category.getName()));
                }
                Subscription current = viewModel.sessionManager.getSubscription();
                // Stays 0 when nothing matches, so the first tab is selected in that case.
                int selectedIndex = 0;
                for (int i = 0; i < tabs.size(); i++) {
                    String categoryId = tabs.get(i).getCategoryId();
                    // Once a tab has been chosen, only that id is compared, and the session's
                    // category is used only while selectedTab is null. A chosen id that is no
                    // longer present falls back to the first tab.
                    if (viewModel.selectedTab != null ? viewModel.selectedTab.equals(categoryId)
                            : current != null && Intrinsics.areEqual(current.getCategoryId(), categoryId)) {
                        selectedIndex = i;
                        break;
                    }
                }
                // With no categories, selectedTab goes back to null, so the next info again
                // selects by the session's category.
                viewModel.selectedTab = tabs.isEmpty() ? null : tabs.get(selectedIndex).getCategoryId();
                viewModel.tabs.setValue(new SubscriptionTabs(tabs, selectedIndex));
                // Uses whatever contacts resources holds from branch 0 at this moment.
                viewModel.buildSubscriptionItems(info, viewModel.resources.getValue());
                // The fragment looks the contacts up for the new rows when it may read them.
                viewModel.getRefreshEvents().setValue(null);
                return;
            default:
                // Any kind other than 0 and 1 lands here, and the value must be a Pair of the info
                // and the contact list.
                Pair pair = (Pair) value;
                viewModel.buildSubscriptionItems((SubscriptionInfo) pair.getFirst(), (List) pair.getSecond());
                return;
        }
    }
}
