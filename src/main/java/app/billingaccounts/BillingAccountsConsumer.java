/*
 * Handles the two results of loading billing account info, chosen by variant. Variant 0 wraps the
 * received BillingAccountInfo in a LoadedState and emits it on viewModel.stateSubject. Every other
 * value treats the input as a Throwable, logs it, and emits EmptyState instead.
 */
package app.billingaccounts;

import app.logging.Logger2;
import hu.ixvoza.apps.models.customer.BillingAccountInfo;
import hu.ixvoza.apps.myvodafone.ui.billingaccounts.BillingAccountsViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class BillingAccountsConsumer implements Consumer {
    // selects which of the handlers in accept runs
    public final int variant;
    public final BillingAccountsViewModel viewModel;

    public BillingAccountsConsumer(BillingAccountsViewModel billingAccountsViewModel, int i) {
        this.variant = i;
        this.viewModel = billingAccountsViewModel;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        BillingAccountsViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                // The cast fails with ClassCastException if a variant-0 instance is given anything
                // other than BillingAccountInfo.
                BillingAccountInfo accountInfo = (BillingAccountInfo) obj;
                BehaviorSubject<BillingAccountsViewModel.AccountsState> behaviorSubject = viewModel.stateSubject;
                behaviorSubject.onNext(new BillingAccountsViewModel.AccountsState.LoadedState(accountInfo));
                return;
            // Covers every variant except 0, with the same logging and EmptyState emission as
            // BillingAccountItemsMapper.accept.
            default:
                Throwable t = (Throwable) obj;
                Logger2.forest.e(t);
                viewModel.stateSubject.onNext(BillingAccountsViewModel.AccountsState.EmptyState.INSTANCE);
                return;
        }
    }
}
