/*
 * Turns a customer-accounts UI state into the flat list of rows that a list screen shows, and also
 * feeds load results back into the same view model. As a Consumer it wraps an account list in
 * UiState.Loaded. On an error it logs the throwable and publishes UiState.Empty into
 * uiStateSubject instead. As a Function it reads that state back and builds header, account and
 * error items from it. The view model supplies the shared inputs: flow picks the login layout or
 * the switch layout, sessionManager gives the current account, and configValueProvider gives the
 * error image. An account with a null id never produces a row.
 */
package app.customeraccounts;

import hu.ixvoza.apps.models.customer.CustomerAccount;
import hu.ixvoza.apps.models.customer.Flow;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.customeraccounts.CustomerAccountsViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import accountitems.AccountItem;
import accountitems.ErrorItem;
import accountitems.SectionHeaderItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CustomerAccountsMapper implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    /**
     * Read only by accept. A value of 1 means the argument is an account list, and any other value
     * means it is a Throwable. apply ignores this field.
     */
    public final int kind;
    public final CustomerAccountsViewModel viewModel;

    public CustomerAccountsMapper(CustomerAccountsViewModel customerAccountsViewModel, int i) {
        this.kind = i;
        this.viewModel = customerAccountsViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        CustomerAccountsViewModel customerAccountsViewModel = this.viewModel;
        switch (i) {
            case 1:
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerAccountsViewModel, "this$0");
                // The list goes into Loaded as received, and apply later reads it back through
                // getAccounts.
                customerAccountsViewModel.uiStateSubject.onNext(new CustomerAccountsViewModel.UiState.Loaded(list));
                return;
            default:
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerAccountsViewModel, "this$0");
                timber.log.Timber.d(th);
                // The error is swallowed and turned into an ordinary onNext, so the subject keeps
                // emitting and apply renders the error row.
                customerAccountsViewModel.uiStateSubject.onNext(CustomerAccountsViewModel.UiState.Empty.INSTANCE);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        AccountItem accountItem;
        CustomerAccountsViewModel customerAccountsViewModel = this.viewModel;
        CustomerAccountsViewModel.UiState uiState = (CustomerAccountsViewModel.UiState) obj;
        Objects.requireNonNull(customerAccountsViewModel);
        if (uiState instanceof CustomerAccountsViewModel.UiState.Empty) {
            // Empty always maps to exactly one ErrorItem. Its label is the login text when flow
            // equals the LOGIN value, and the account-switch text otherwise.
            return CollectionsKt.listOf(new ErrorItem(customerAccountsViewModel.configValueProvider.getImageUrl("customer_accounts_error_image"), kotlin.jvm.internal.Intrinsics.areEqual(customerAccountsViewModel.flow, Flow.LOGIN.getValue()) ? R.string.customer_account_login_error_label : R.string.customer_account_account_switch_error_label, R.dimen.customer_accounts_error_margin_top));
        } else if (uiState instanceof CustomerAccountsViewModel.UiState.Loaded) {
            ArrayList arrayList = new ArrayList();
            // areEqual is null-safe, so a null flow takes the non-login branch.
            if (kotlin.jvm.internal.Intrinsics.areEqual(customerAccountsViewModel.flow, Flow.LOGIN.getValue())) {
                List<CustomerAccount> list = ((CustomerAccountsViewModel.UiState.Loaded) uiState).getAccounts();
                ArrayList arrayList2 = new ArrayList();
                // sortedWith returns a sorted copy, so the list held by the state is left in its
                // original order.
                for (CustomerAccount customerAccount : (Iterable<CustomerAccount>) kotlin.collections.CollectionsKt.sortedWith(list, new CustomerAccountRankOrderComparator())) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerAccount, "customerAccount");
                    String id = customerAccount.getId();
                    if (id == null) {
                        accountItem = null;
                    } else {
                        String name = customerAccount.getName();
                        if (name == null) {
                            // Example: id "A1" with a null name and a null role gives
                            // AccountItem("A1", "A1", "", link, true, true).
                            name = customerAccount.getId();
                        }
                        String displayRole = customerAccount.getDisplayRole();
                        if (displayRole == null) {
                            displayRole = "";
                        }
                        accountItem = new AccountItem(id, name, displayRole, customerAccount.getLink(), true, true);
                    }
                    if (accountItem != null) {
                        arrayList2.add(accountItem);
                    }
                }
                if (arrayList2.isEmpty()) {
                    // no rows: the view model has no separate empty-state stream to publish to
                } else {
                    // The header is added only when at least one row exists.
                    arrayList.add(new SectionHeaderItem(Integer.valueOf(R.string.customer_account_select_account)));
                    arrayList.addAll(arrayList2);
                }
            } else {
                List<CustomerAccount> list2 = ((CustomerAccountsViewModel.UiState.Loaded) uiState).getAccounts();
                if (!list2.isEmpty()) {
                    // Find the account that is currently selected
                    Iterator<CustomerAccount> it = list2.iterator();
                    CustomerAccount next;
                    while (true) {
                        if (it.hasNext()) {
                            next = it.next();
                            // If the session has no account, each id is compared against null, so
                            // the first account with a null id matches. The null-id check below
                            // then gives no current row for it.
                            CustomerAccount currentAccount = customerAccountsViewModel.sessionManager.getCustomerAccount();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(next.getId(), currentAccount == null ? null : currentAccount.getId())) {
                                break;
                            }
                        } else {
                            next = null;
                            break;
                        }
                    }
                    CustomerAccount current = next;
                    // Built like the other rows but with both flags false. It is null when no
                    // account matched.
                    AccountItem accountItem2 = (current == null || current.getId() == null) ? null : new AccountItem(current.getId(), current.getName() == null ? current.getId() : current.getName(), current.getDisplayRole() == null ? "" : current.getDisplayRole(), current.getLink(), false, false);
                    ArrayList arrayList3 = new ArrayList();
                    for (CustomerAccount account : list2) {
                        // Drops the current account from the rest by id. When there is no current
                        // row, this drops only accounts with a null id, which would be skipped
                        // below anyway.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(account.getId(), accountItem2 == null ? null : accountItem2.id)) {
                            arrayList3.add(account);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList();
                    // Uses a different comparator from the one in the login branch.
                    for (CustomerAccount customerAccount2 : (Iterable<CustomerAccount>) kotlin.collections.CollectionsKt.sortedWith(arrayList3, new CustomerAccountRankComparator())) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerAccount2, "customerAccount");
                        String id2 = customerAccount2.getId();
                        AccountItem accountItem3 = id2 == null ? null : new AccountItem(id2, customerAccount2.getName() == null ? customerAccount2.getId() : customerAccount2.getName(), customerAccount2.getDisplayRole() == null ? "" : customerAccount2.getDisplayRole(), customerAccount2.getLink(), true, true);
                        if (accountItem3 != null) {
                            arrayList4.add(accountItem3);
                        }
                    }
                    // Example: accounts A (current), B and C give the current header, A, the
                    // other-accounts header, then B and C in comparator order. With only A, the
                    // second header is left out.
                    if (accountItem2 != null) {
                        arrayList.add(new SectionHeaderItem(Integer.valueOf(R.string.customer_account_current_account)));
                        arrayList.add(accountItem2);
                    }
                    if (!arrayList4.isEmpty()) {
                        arrayList.add(new SectionHeaderItem(Integer.valueOf(R.string.customer_account_other_accounts)));
                        arrayList.addAll(arrayList4);
                    }
                }
            }
            // May be empty, for example when the account list is empty.
            return arrayList;
        } else {
            // Reached for any other UiState subtype and for a null state, since both instanceof
            // checks then fail.
            throw new NoWhenBranchMatchedException();
        }
    }
}
