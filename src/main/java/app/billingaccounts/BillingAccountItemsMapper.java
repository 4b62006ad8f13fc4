/*
 * Turns the billing-accounts screen state into the list of rows to display, and handles errors on
 * the same stream. apply reads an AccountsState: a LoadedState with accounts yields one
 * BillingAccountsItem per usable account, in BillingAccountRankComparator order, while an
 * EmptyState or a LoadedState with no accounts yields viewModel.getErrorAccounts(). accept is the
 * error path; it logs the throwable and pushes EmptyState into viewModel.stateSubject, so the next
 * apply on that state produces the error rows. Both methods share the one view model given at
 * construction.
 */
package app.billingaccounts;

import app.billing.list.BillingAccountsItem;
import app.logging.Logger2;
import app.localization.LocalizedFormatter;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.customer.BillingAccount;
import hu.ixvoza.apps.models.customer.BillingAccountInfo;
import hu.ixvoza.apps.models.customer.BillingAccountStatus;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.billingaccounts.BillingAccountsViewModel;
import localization.LocalizationHelper;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BillingAccountItemsMapper implements Consumer, Function {
    /**
     * Source of the formatter, localizationHelper, getErrorAccounts() and stateSubject used by
     * both methods; it is never replaced after construction.
     */
    public final BillingAccountsViewModel viewModel;

    public BillingAccountItemsMapper(BillingAccountsViewModel billingAccountsViewModel) {
        this.viewModel = billingAccountsViewModel;
    }

    /**
     * Returns a List for either known state. Any other AccountsState subtype reaches the final
     * else branch and throws NoWhenBranchMatchedException instead of returning.
     */
    @Override // Function
    public Object apply(Object obj) {
        Money balance;
        BillingAccountsViewModel viewModel = this.viewModel;
        BillingAccountsViewModel.AccountsState accountsState = (BillingAccountsViewModel.AccountsState) obj;
        List buildErrorItems;
        if (accountsState instanceof BillingAccountsViewModel.AccountsState.LoadedState) {
            BillingAccountInfo billingAccountInfo = ((BillingAccountsViewModel.AccountsState.LoadedState) accountsState).getAccountInfo();
            Collection billingAccounts = billingAccountInfo.getBillingAccounts();
            // A null list and an empty list both fall back to the error rows, so the loop below
            // runs only when there is at least one account.
            if (billingAccounts == null || billingAccounts.isEmpty()) {
                buildErrorItems = viewModel.getErrorAccounts();
            } else {
                List<BillingAccount> billingAccounts2 = billingAccountInfo.getBillingAccounts();
                if (billingAccounts2 == null) {
                    // Guards the second getter call, which is read separately from the first, so
                    // sortedWith never receives null.
                    billingAccounts2 = (List) EmptyList.INSTANCE;
                }
                // sortedWith returns a new sorted list, and rows are added in that order, so the
                // comparator alone decides the display order.
                Iterable sorted = CollectionsKt.sortedWith(billingAccounts2, new BillingAccountRankComparator<>());
                ArrayList arrayList = new ArrayList();
                for (BillingAccount billingAccount : (Iterable<BillingAccount>) sorted) {
                    LocalizedFormatter formatter = viewModel.formatter;
                    LocalizationHelper localizationHelper = viewModel.localizationHelper;
                    String currentBillingAccountId = billingAccountInfo.getCurrentBillingAccountId();
                    String billingAccountId = billingAccount.getBillingAccountId();
                    // A null account id becomes "", so that account is marked current only if the
                    // current id is also "". For example, current id null and account id null give
                    // null vs "", which is not equal.
                    if (billingAccountId == null) {
                        billingAccountId = "";
                    }
                    boolean areEqual = Intrinsics.areEqual(currentBillingAccountId, billingAccountId);
                    // Accounts missing a customer account or a subscription leave the item null
                    // and are skipped at the add below, so the result can be shorter than the
                    // input, or even empty.
                    boolean z = billingAccount.getCustomerAccount() == null || billingAccount.getSubscription() == null;
                    BillingAccountsItem billingAccountsItem = null;
                    if (!z) {
                        BillingAccountStatus status = billingAccount.getStatus();
                        // branch index of the status, -1 when it is missing
                        int branch = status == null ? -1 : status == BillingAccountStatus.DEBT ? 1 : status == BillingAccountStatus.OVERPAYMENT ? 2 : 0;
                        String text;
                        int i;
                        // Example: DEBT gives branch 1, the debt text and the red colour;
                        // OVERPAYMENT gives 2 and orange; any other status gives the zero text and
                        // green. A null status gives -1, which also takes the zero branch, but the
                        // status-visible flag passed later is false.
                        if (branch == 1) {
                            text = localizationHelper.getText("billing_accounts_status_debt");
                            i = R.color.vfhu_vodafone_red;
                        } else if (branch == 2) {
                            text = localizationHelper.getText("billing_accounts_status_overpayment");
                            i = R.color.vfhu_fresh_orange;
                        } else {
                            text = localizationHelper.getText("billing_accounts_status_zero");
                            i = R.color.vfhu_islamic_green;
                        }
                        Money balance2 = billingAccount.getBalance();
                        Double d = balance2 != null ? balance2.getValue() : null;
                        Money balance3 = billingAccount.getBalance();
                        String unit = balance3 != null ? balance3.getUnit() : null;
                        // Only the unit falls back to a default. A missing value is not replaced.
                        if (unit == null) {
                            unit = "HUF";
                        }
                        // formatMoney stays null when there is no value, and the balance-visible
                        // flag built below is false in exactly that case.
                        String formatMoney = d != null ? formatter.formatCurrency(d, unit) : null;
                        String billingAccountId2 = billingAccount.getBillingAccountId();
                        String str = billingAccountId2 != null ? billingAccountId2 : "";
                        String name = billingAccount.getName();
                        boolean z2 = billingAccount.getName() != null;
                        String customerName = billingAccount.getCustomerName();
                        boolean z3 = billingAccount.getCustomerName() != null;
                        String customerId = billingAccount.getCustomerId();
                        boolean z4 = billingAccount.getCustomerId() != null;
                        Object[] objArr = {billingAccount.getCustomerName(), billingAccount.getCustomerId()};
                        // true when neither the customer name nor the customer id is present
                        boolean z5 = true;
                        // Stops at the first non-null entry. z5 ends true only if the name and the
                        // id are both null, so !z5 says at least one customer detail exists.
                        for (int i2 = 0; i2 < 2; i2++) {
                            if (objArr[i2] != null) {
                                z5 = false;
                                break;
                            }
                        }
                        // Each nullable field is passed with its own presence flag, so the row can
                        // hide what is missing; areEqual marks the current account, and the
                        // customer account and subscription are passed through unchanged.
                        billingAccountsItem = new BillingAccountsItem(str, name, z2, customerName, z3, customerId, z4, !z5, text, billingAccount.getStatus() != null, i, formatMoney, (balance = billingAccount.getBalance()) != null && balance.getValue() != null, areEqual, billingAccount.getCustomerAccount(), billingAccount.getSubscription());
                    }
                    if (billingAccountsItem != null) {
                        arrayList.add(billingAccountsItem);
                    }
                }
                buildErrorItems = arrayList;
            }
        } else {
            if (!(accountsState instanceof BillingAccountsViewModel.AccountsState.EmptyState)) {
                throw new NoWhenBranchMatchedException();
            }
            buildErrorItems = viewModel.getErrorAccounts();
        }
        return buildErrorItems;
    }

    /**
     * Error handler: logs the throwable, then emits EmptyState, which apply turns into the error
     * rows.
     */
    @Override // Consumer
    public void accept(Object obj) {
        BillingAccountsViewModel viewModel = this.viewModel;
        Throwable t = (Throwable) obj;
        Logger2.forest.e(t);
        viewModel.stateSubject.onNext(BillingAccountsViewModel.AccountsState.EmptyState.INSTANCE);
    }
}
