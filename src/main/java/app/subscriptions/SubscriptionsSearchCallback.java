/*
 * Rx Function and Consumer for the subscriptions screen. As a Function it turns a
 * SubscriptionsState into list rows without an account list. As a Consumer, branch 1 filters the
 * rows by the search text, branch 2 rebuilds rows from a state and account pair and resets the
 * search, and any other branch handles a chosen subscription and fires navigation.
 * filteredItemsState holds the full unfiltered rows and itemsState the rows shown; search always
 * reads the first and writes the second, so both narrowing and widening a query start from the
 * same base.
 */
package app.subscriptions;

import androidx.lifecycle.MutableLiveData;
import app.subscriptions2.SubscriptionsItem;
import app.subscriptions2.SubscriptionsListItem;
import app.subscriptions2.SubscriptionsSection;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import hu.ixvoza.apps.models.customer.SubscriptionInfo;
import hu.ixvoza.apps.myvodafone.ui.subscriptions.SubscriptionsViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import parsing.ConfigParser;

public final class SubscriptionsSearchCallback implements Function, Consumer {
    public final int branch;
    public final SubscriptionsViewModel viewModel;

    public SubscriptionsSearchCallback(SubscriptionsViewModel subscriptionsViewModel, int branch) {
        this.branch = branch;
        this.viewModel = subscriptionsViewModel;
    }

    @Override
    public Object apply(Object p0) {
        // Branch is ignored here; null takes the place of the list that branch 2 passes from its
        // pair.
        return this.viewModel.buildViewState((SubscriptionsViewModel.SubscriptionsState) p0, null);
    }

    @Override
    public void accept(Object p0) {
        Object p02 = p0;
        switch (this.branch) {
            case 1:
                SubscriptionsViewModel subscriptionsViewModel = this.viewModel;
                String it = (String) p02;
                Intrinsics.checkNotNullParameter(subscriptionsViewModel, "this$0");
                MutableLiveData itemsLiveData = subscriptionsViewModel.itemsState;
                Intrinsics.checkNotNullExpressionValue(it, "text");
                // The minimum query length comes from config, and when parseInt yields null it is
                // 1. With a minimum of 3, the query "ab" has length 2, skips filtering and shows
                // the full list.
                Integer minLengthValue = ConfigParser.parseInt(subscriptionsViewModel.getConfigValueProvider().getText("subscriptions_search_length_min"));
                int minSearchLength = minLengthValue == null ? 1 : minLengthValue.intValue();
                List matchingItems = null;
                if (it.length() >= minSearchLength) {
                    // A null full list means no rows have been built yet; it ends up as an empty
                    // list below.
                    Iterable allItems = (List<SubscriptionsListItem>) subscriptionsViewModel.filteredItemsState.getValue();
                    List filteredItems;
                    if (allItems == null) {
                        filteredItems = null;
                    } else {
                        filteredItems = new ArrayList();
                        for (Object element : allItems) {
                            SubscriptionsListItem listItem = (SubscriptionsListItem) element;
                            boolean matches;
                            // The first pass keeps every section and each item whose name or
                            // resource matches the query; rows of any other type are dropped.
                            if (listItem instanceof SubscriptionsSection) {
                                matches = true;
                            } else if (listItem instanceof SubscriptionsItem) {
                                SubscriptionsItem subscriptionsItem = (SubscriptionsItem) listItem;
                                matches = subscriptionsViewModel.matchesQuery(subscriptionsItem.getName(), it) || subscriptionsViewModel.matchesQuery(subscriptionsItem.getResource(), it);
                            } else {
                                matches = false;
                            }
                            if (matches) {
                                filteredItems.add(element);
                            }
                        }
                    }
                    if (filteredItems != null) {
                        List visibleItems = new ArrayList();
                        Iterator iterator = filteredItems.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            // index only grows, and the negative check guards against it wrapping
                            // past Integer.MAX_VALUE.
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            SubscriptionsListItem listItem = (SubscriptionsListItem) element;
                            boolean isSection = listItem instanceof SubscriptionsSection;
                            boolean isItem = listItem instanceof SubscriptionsItem;
                            // The look-ahead reads the first-pass list, not visibleItems. For [S1,
                            // I1 matching, S2, I2 not matching, S3] the first pass gives [S1, I1,
                            // S2, S3]; S1 stays because I1 follows it, S2 and S3 are dropped since
                            // no item follows them, giving [S1, I1].
                            boolean nextIsItem = nextIndex < filteredItems.size() && filteredItems.get(nextIndex) instanceof SubscriptionsItem;
                            // a section stays only when a matching item follows it
                            if (isSection && nextIsItem || isItem) {
                                visibleItems.add(element);
                            }
                            index = nextIndex;
                        }
                        matchingItems = visibleItems;
                    }
                } else {
                    // Below the minimum the full list is shown unfiltered, so clearing the query
                    // brings every row back.
                    matchingItems = (List<SubscriptionsListItem>) subscriptionsViewModel.filteredItemsState.getValue();
                }
                // itemsState never receives null; a missing list becomes an empty list.
                itemsLiveData.setValue(matchingItems == null ? EmptyList.INSTANCE : matchingItems);
                return;
            case 2:
                SubscriptionsViewModel subscriptionsViewModel2 = this.viewModel;
                Pair pair = (Pair) p02;
                Intrinsics.checkNotNullParameter(subscriptionsViewModel2, "this$0");
                // The pair's first value must be a SubscriptionsState and its second a List, or
                // the casts fail.
                List<SubscriptionsListItem> buildViewState = subscriptionsViewModel2.buildViewState((SubscriptionsViewModel.SubscriptionsState) pair.getFirst(), (List) pair.getSecond());
                // The query is cleared and both lists get the rebuilt rows, so any active filter
                // is dropped when the state or accounts change.
                subscriptionsViewModel2.getSearchQuery().setValue(null);
                subscriptionsViewModel2.filteredItemsState.setValue(buildViewState);
                subscriptionsViewModel2.itemsState.setValue(buildViewState);
                return;
            default:
                SubscriptionsViewModel subscriptionsViewModel3 = this.viewModel;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) p02;
                Intrinsics.checkNotNullParameter(subscriptionsViewModel3, "this$0");
                Intrinsics.checkNotNullExpressionValue(subscriptionInfo, "it");
                SubscriptionsViewModel.handleSubscriptionInfo(subscriptionsViewModel3, subscriptionInfo);
                subscriptionsViewModel3.getNavigationEvents().setValue(kotlin.Unit.INSTANCE);
                return;
        }
    }
}
