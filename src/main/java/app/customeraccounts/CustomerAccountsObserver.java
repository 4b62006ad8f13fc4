/*
 * Consumer that, for kind 0, stores a received account list in the view model's accounts holder
 * through setValue. Any other kind treats the argument as a Throwable, logs it with Timber.d and
 * publishes UiState.Empty into uiStateSubject, which the mapper turns into an error row.
 */
package app.customeraccounts;

import hu.ixvoza.apps.myvodafone.ui.customeraccounts.CustomerAccountsViewModel;

import java.util.List;

public final class CustomerAccountsObserver implements io.reactivex.functions.Consumer {
    public final int kind;
    public final CustomerAccountsViewModel viewModel;

    public CustomerAccountsObserver(CustomerAccountsViewModel customerAccountsViewModel, int i) {
        this.kind = i;
        this.viewModel = customerAccountsViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CustomerAccountsViewModel customerAccountsViewModel = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerAccountsViewModel, "this$0");
                // Unlike the mapper's success path, this does not touch uiStateSubject.
                customerAccountsViewModel.accounts.setValue(list);
                return;
            default:
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerAccountsViewModel, "this$0");
                timber.log.Timber.d(th);
                customerAccountsViewModel.uiStateSubject.onNext(CustomerAccountsViewModel.UiState.Empty.INSTANCE);
                return;
        }
    }
}
