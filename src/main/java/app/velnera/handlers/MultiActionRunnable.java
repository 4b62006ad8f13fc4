/*
 * Runs one of four actions chosen by mode, casting target and argument to the types that action
 * needs. Mode 0 clears the view model's loading flag and calls the cancel callback unless the view
 * model reports the cancel as handled, as CancelRunnable mode 0 does. Mode 1 pushes a dialog
 * fragment through a navigator. Mode 2 drops the discount notification with a given id from the
 * bills list and publishes the shortened list. Any other mode treats target as an action string
 * and either reloads the forced notification screen or forwards the string as a retry event.
 */
package app.velnera.handlers;

import io.reactivex.functions.Action;
import androidx.fragment.app.DialogFragment;
import bills.BillsDiscountNotification;
import bills.BillsItem;
import kotlin.jvm.functions.Function0;
import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator;
import hu.ixvoza.apps.myvodafone.ui.bills.BillsViewModel;
import hu.ixvoza.apps.myvodafone.ui.forcednotification.ForcedNotificationViewModel;
import kotlin.jvm.internal.Intrinsics;
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel;
import viewmodel.BaseViewModel2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiActionRunnable implements Action {

    /**
     * Callers must pair the mode with matching target and argument types; a wrong pairing fails
     * with ClassCastException only when run is called.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public MultiActionRunnable(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        ArrayList mutableList;
        Object obj;
        boolean matches;
        switch (this.mode) {
            case 0:
                // In this mode, target is the view model and argument is the callback.
                BaseViewModel2 baseViewModel2 = (BaseViewModel2) this.target;
                Function0 navigationCallback = (Function0) this.argument;
                Intrinsics.checkNotNullParameter(baseViewModel2, "$viewModel");
                Intrinsics.checkNotNullParameter(navigationCallback, "$doOnCancel");
                baseViewModel2.getLoading().setValue(Boolean.FALSE);
                if (!((BaseViewModel) baseViewModel2).isCancelHandled()) {
                    navigationCallback.invoke();
                    return;
                }
                return;
            case 1:
                BaseNavigator baseNavigator = (BaseNavigator) this.target;
                // In this mode, target is the navigator and argument is the fragment to push.
                DialogFragment dialogFragment = (DialogFragment) this.argument;
                Intrinsics.checkNotNullParameter(baseNavigator, "this$0");
                Intrinsics.checkNotNullParameter(dialogFragment, "$dialogFragment");
                baseNavigator.pushDialogFragment(dialogFragment);
                return;
            case 2:
                BillsViewModel billsViewModel = (BillsViewModel) this.target;
                String id = (String) this.argument;
                Intrinsics.checkNotNullParameter(billsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                // When the list has no value yet there is nothing to remove, so the action does
                // nothing.
                List list = billsViewModel.items.getValue();
                if (list == null) {
                    return;
                }
                // The branch works on a copy, so the list held by items is never changed in place
                // and a new list object is published.
                mutableList = new ArrayList();
                mutableList.addAll(list);
                Iterator it = mutableList.iterator();
                // Find the discount notification item with the given id
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    BillsItem billsItem = (BillsItem) obj;
                    // An item matches only when all three conditions hold: view type 3, an
                    // instance of BillsDiscountNotification, and an id equal to the given one,
                    // compared null-safely. With items [a header item, notification "a",
                    // notification "b"] and id "b", the loop stops at the third item.
                    matches = billsItem.getViewType() == 3
                            && billsItem instanceof BillsDiscountNotification
                            && Intrinsics.areEqual(((BillsDiscountNotification) billsItem).getId(), id);
                } while (!matches);
                // A null obj from an exhausted search leads to the early return and leaves items
                // untouched.
                BillsDiscountNotification billsDiscountNotification = obj instanceof BillsDiscountNotification ? (BillsDiscountNotification) obj : null;
                if (billsDiscountNotification == null) {
                    return;
                }
                // Continuing the example, the copy becomes [a header item, notification "a"], and
                // that two-item list is set as the new value.
                mutableList.remove(billsDiscountNotification);
                billsViewModel.items.setValue(mutableList);
                return;
            default:
                // In this mode, target is the action string and argument is the view model; the
                // string may be null, and only the view model is null-checked.
                String action = (String) this.target;
                ForcedNotificationViewModel forcedNotificationViewModel = (ForcedNotificationViewModel) this.argument;
                Intrinsics.checkNotNullParameter(forcedNotificationViewModel, "this$0");
                // A null action or "retry" triggers a reload and sets retryingEvent to true; any
                // other string is passed on unchanged through retryEvent.
                if (action == null || Intrinsics.areEqual(action, "retry")) {
                    forcedNotificationViewModel.reloadManager.reload();
                    forcedNotificationViewModel.retryingEvent.setValue(Boolean.TRUE);
                    return;
                }
                forcedNotificationViewModel.retryEvent.setValue(action);
                return;
        }
    }
}
