/*
 * Feeds billing account data into the view model, with variant choosing the handler. Variant 0
 * emits a LoadedState built from BillingAccountInfo on stateSubject. Any other value stores the
 * received List in accountsLiveData, the type BillingAccountItemsMapper.apply returns.
 */
package app.billingaccounts;

import hu.ixvoza.apps.models.customer.BillingAccountInfo;
import hu.ixvoza.apps.myvodafone.ui.billingaccounts.BillingAccountsViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public final class BillingAccountsListConsumer implements Consumer {
    // selects which of the handlers in accept runs
    public final int variant;
    public final BillingAccountsViewModel viewModel;

    public BillingAccountsListConsumer(BillingAccountsViewModel billingAccountsViewModel, int i) {
        this.variant = i;
        this.viewModel = billingAccountsViewModel;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        BillingAccountsViewModel viewModel = this.viewModel;
        switch (i) {
            // Same state emission as variant 0 of BillingAccountsConsumer.
            case 0:
                BillingAccountInfo accountInfo = (BillingAccountInfo) obj;
                BehaviorSubject<BillingAccountsViewModel.AccountsState> behaviorSubject = viewModel.stateSubject;
                behaviorSubject.onNext(new BillingAccountsViewModel.AccountsState.LoadedState(accountInfo));
                return;
            // setValue replaces the whole list at once; the raw List is stored without a copy or a
            // check of its element type.
            default:
                List list = (List) obj;
                viewModel.accountsLiveData.setValue(list);
                return;
        }
    }
}
