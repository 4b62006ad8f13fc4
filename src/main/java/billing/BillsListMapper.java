/*
 * Turns a bills view state into the ordered list of items the bills screen shows, and also acts as
 * a consumer that feeds view states into the view model's balance subject. apply uses the view
 * model's formatter, config value provider and buildItems. A Loaded state gives summary items,
 * then previous bills or a no-bills placeholder, then an optional info box. A BalanceOnly state
 * gives the summary with a partial-error placeholder, and any other state gives an error
 * placeholder.
 */
package billing;

import bills.BillsCurrentItem;
import bills.BillsInfoBox;
import bills.BillsItem;
import bills.BillsNoItems;
import bills.BillsPreviousItem;
import bills.BillsSpacer;

import app.localization.LocalizedFormatter;

import hu.ixvoza.apps.models.billing.BillInfoBox;
import hu.ixvoza.apps.models.billing.BillV2;
import hu.ixvoza.apps.models.billing.TimePeriod;
import hu.ixvoza.apps.models.common.ActionBase;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.bills.BillsViewModel;
import hu.ixvoza.apps.myvodafone.ui.bills.BillsViewModel.ViewState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import logging.Logger;

public final class BillsListMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int index;
    public final BillsViewModel viewModel;

    public BillsListMapper(BillsViewModel billsViewModel, int i) {
        this.index = i;
        this.viewModel = billsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        BillsViewModel billsViewModel = this.viewModel;
        ViewState viewState = (ViewState) obj;
        ArrayList arrayList = new ArrayList();
        if (viewState instanceof ViewState.Loaded) {
            ViewState.Loaded loaded = (ViewState.Loaded) viewState;
            // These summary items are used only to test below for a current bill; the items added
            // to the output come from a second buildItems call further down.
            List<BillsItem> buildItems = billsViewModel.buildItems(loaded.getBalance());
            Iterable<BillV2> list = loaded.getBillHistoryResponse();
            ArrayList arrayList2 = new ArrayList();
            Iterator<BillV2> it = list.iterator();
            while (it.hasNext()) {
                BillV2 billV2 = (BillV2) it.next();
                LocalizedFormatter localizedFormatter = billsViewModel.formatter;
                TimePeriod billingPeriod = billV2.getBillingPeriod();
                String endDateTime = null;
                String startDateTime = billingPeriod == null ? null : billingPeriod.getStartDateTime();
                TimePeriod billingPeriod2 = billV2.getBillingPeriod();
                if (billingPeriod2 != null) {
                    endDateTime = billingPeriod2.getEndDateTime();
                }
                // The period label needs both ends: a period with a start and an end gives
                // formatMonthInterval(start) + " - " + formatMonthInterval(end), while a missing
                // period or either missing date leaves it null.
                String str = (startDateTime == null || endDateTime == null) ? null : localizedFormatter.formatMonthInterval(startDateTime) + " - " + localizedFormatter.formatMonthInterval(endDateTime);
                Money money = billV2.getAmount();
                BillsPreviousItem billsPreviousItem;
                if (billV2.getBillDate() == null && str == null && (money == null ? null : money.getValue()) == null) {
                    // A bill without date, period and amount is not listed.
                    billsPreviousItem = null;
                } else {
                    String billDate = billV2.getBillDate();
                    String str2 = billDate == null ? null : localizedFormatter.formatYear(billDate);
                    String str3 = billDate == null ? null : localizedFormatter.formatMonthLong(billDate);
                    Number value = money == null ? null : money.getValue();
                    String str4 = value == null ? null : localizedFormatter.formatNumber(value.doubleValue());
                    String str5 = null;
                    if (money != null) {
                        String unit = money.getUnit();
                        // Falls back to HUF when the amount has no unit.
                        if (unit == null) {
                            unit = "HUF";
                        }
                        str5 = localizedFormatter.resolveCurrencyLabel(unit);
                    }
                    // Every missing text part becomes an empty string, and the boolean tells
                    // whether an amount value exists, so a bill with only a date still yields an
                    // item with empty amount and currency.
                    billsPreviousItem = new BillsPreviousItem(billV2.getId(), str2 == null ? "" : str2, str3 == null ? "" : str3, str4 == null ? "" : str4, str5 == null ? "" : str5, value != null, str == null ? "" : str, billV2.getLink());
                }
                if (billsPreviousItem != null) {
                    arrayList2.add(billsPreviousItem);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            // The spacer leads the previous-bills section only when at least one bill passed the
            // filter, so an empty history gives an empty section.
            if (!arrayList2.isEmpty()) {
                arrayList3.add(new BillsSpacer());
                arrayList3.addAll(arrayList2);
            }
            arrayList.addAll(billsViewModel.buildItems(loaded.getBalance()));
            // True when the summary holds no current bill.
            boolean z = true;
            // Looks for a BillsCurrentItem in the summary; an empty summary leaves z true.
            if (!buildItems.isEmpty()) {
                for (BillsItem billsItem : buildItems) {
                    if (billsItem instanceof BillsCurrentItem) {
                        z = false;
                        break;
                    }
                }
            }
            // Either a current bill or at least one previous bill keeps the section, even when it
            // is empty; only when both are missing does the no-bills placeholder appear. Example:
            // no current item and a history in which every bill lacks date, period and amount
            // gives the summary items followed by BillsNoItems.
            if (!z || !arrayList3.isEmpty()) {
                arrayList.addAll(arrayList3);
            } else {
                arrayList.addAll(CollectionsKt.listOf(new BillsNoItems(billsViewModel.configValueProvider.getImageUrl("billing_no_bills_image"), Integer.valueOf(R.string.billing_no_bills), Integer.valueOf(R.dimen.bills_no_item_margin_top))));
            }
            BillInfoBox billInfoBox = loaded.getBalance().getBillInfoBox();
            String description = billInfoBox == null ? null : billInfoBox.getDescription();
            ActionBase action;
            String title = (billInfoBox == null || (action = billInfoBox.getAction()) == null) ? null : action.getTitle();
            ActionBase action2;
            String link = (billInfoBox == null || (action2 = billInfoBox.getAction()) == null) ? null : action2.getLink();
            // The info box needs description, action title and action link all present; if the
            // box, its action or any of the three is null, nothing is added, and when it is added
            // it is the last item.
            BillsInfoBox billsInfoBox = (description == null || title == null || link == null) ? null : new BillsInfoBox(description, title, link);
            if (billsInfoBox != null) {
                arrayList.add(billsInfoBox);
            }
        } else if (viewState instanceof ViewState.BalanceOnly) {
            ViewState.BalanceOnly balanceOnly = (ViewState.BalanceOnly) viewState;
            arrayList.addAll(billsViewModel.buildItems(balanceOnly.getBalance()));
            arrayList.addAll(CollectionsKt.listOf(new BillsItem[]{new BillsSpacer(), new BillsNoItems(billsViewModel.configValueProvider.getImageUrl("billing_error_image"), Integer.valueOf(R.string.billing_partial_error_label), Integer.valueOf(R.dimen.bills_partial_error_margin_top))}));
            BillInfoBox billInfoBox2 = balanceOnly.getBalance().getBillInfoBox();
            String description2 = billInfoBox2 == null ? null : billInfoBox2.getDescription();
            ActionBase action3;
            String title2 = (billInfoBox2 == null || (action3 = billInfoBox2.getAction()) == null) ? null : action3.getTitle();
            ActionBase action4;
            String str7 = null;
            if (!(billInfoBox2 == null || (action4 = billInfoBox2.getAction()) == null)) {
                str7 = action4.getLink();
            }
            BillsInfoBox billsInfoBox2 = (description2 == null || title2 == null || str7 == null) ? null : new BillsInfoBox(description2, title2, str7);
            if (billsInfoBox2 != null) {
                arrayList.add(billsInfoBox2);
            }
        } else {
            // Any other state yields only the error placeholder, with no summary or info box.
            arrayList.addAll(CollectionsKt.listOf(new BillsNoItems(billsViewModel.configValueProvider.getImageUrl("billing_error_image"), Integer.valueOf(R.string.billing_error_label), Integer.valueOf(R.dimen.bills_error_margin_top))));
        }
        return arrayList;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                BillsViewModel billsViewModel = this.viewModel;
                Throwable th = (Throwable) obj;
                Logger.INSTANCE.error(th);
                // On failure the subject still receives a state: it falls back to Empty after the
                // error is logged.
                billsViewModel.balanceSubject.onNext(ViewState.Empty.INSTANCE);
                return;
            default:
                BillsViewModel billsViewModel2 = this.viewModel;
                ViewState viewState = (ViewState) obj;
                // Any index other than 0 forwards the received state unchanged into the balance
                // subject.
                billsViewModel2.balanceSubject.onNext(viewState);
                return;
        }
    }
}
