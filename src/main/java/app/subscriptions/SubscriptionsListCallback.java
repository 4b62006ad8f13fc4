/*
 * Consumer for the subscriptions account load: branch 0 pushes the received list onto
 * accountsSubject, and any other branch logs the throwable and pushes ErrorState onto
 * stateSubject.
 */
package app.subscriptions;

import io.reactivex.functions.Consumer;
import hu.ixvoza.apps.myvodafone.ui.subscriptions.SubscriptionsViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.logging.Logger2;

public final class SubscriptionsListCallback implements Consumer {
    /**
     * 0 expects a List and any other value expects a Throwable; a mismatched emission fails the
     * cast.
     */
    public final int branch;
    public final SubscriptionsViewModel viewModel;

    public SubscriptionsListCallback(SubscriptionsViewModel subscriptionsViewModel, int branch) {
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
                // Subscribers of accountsSubject get the list exactly as received, with no
                // filtering here.
                subscriptionsViewModel.accountsSubject.onNext(list);
                return;
            default:
                SubscriptionsViewModel subscriptionsViewModel2 = this.viewModel;
                Throwable th = (Throwable) p02;
                Intrinsics.checkNotNullParameter(subscriptionsViewModel2, "this$0");
                Logger2.forest.log(th);
                subscriptionsViewModel2.stateSubject.onNext(SubscriptionsViewModel.SubscriptionsState.ErrorState.INSTANCE);
                return;
        }
    }
}
