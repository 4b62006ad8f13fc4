package app.customeraccounts;

import hu.ixvoza.apps.myvodafone.ui.customeraccounts.CustomerAccountsViewModel;

import java.util.List;

/**
 * kind 0 publishes the loaded account list. Any other kind treats the value as a failure: it logs
 * it and moves the UI to the Empty state.
 */
public final class CustomerAccountsObserver implements mm.c_2 {
    public final int kind;
    public final CustomerAccountsViewModel viewModel;

    public CustomerAccountsObserver(CustomerAccountsViewModel customerAccountsViewModel, int i) {
        this.kind = i;
        this.viewModel = customerAccountsViewModel;
    }

    @Override // mm.c_2
    public final void h(Object obj) {
        int i = this.kind;
        CustomerAccountsViewModel customerAccountsViewModel = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                qa.c_2.r(customerAccountsViewModel, "this$0");
                customerAccountsViewModel.accountsLive.k(list);
                return;
            default:
                Throwable th = (Throwable) obj;
                qa.c_2.r(customerAccountsViewModel, "this$0");
                fp.a_2.a.d(th);
                // After a failure the UI shows Empty rather than the last loaded state, so stale
                // accounts are not left on screen.
                customerAccountsViewModel.uiStateSubject.d(CustomerAccountsViewModel.UiState.Empty.INSTANCE);
                return;
        }
    }
}
