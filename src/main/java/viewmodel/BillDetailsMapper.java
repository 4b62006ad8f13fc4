/*
 * Serves as an RxJava Function that turns a BillDetailsState into display items. A LoadedState
 * becomes two items, a summary and a dates block, derived from its BillV2. Any other state becomes
 * a single BillErrorItem. It also serves as a Consumer: kind 1 wraps a received BillV2 in a
 * LoadedState and pushes it to stateSubject, while other kinds log a Throwable and push
 * ErrorState. Both roles read their collaborators from the same BillDetailsViewModel.
 */
package viewmodel;

import hu.ixvoza.apps.models.billing.BillV2;
import hu.ixvoza.apps.models.billing.BillingAccountRef;
import hu.ixvoza.apps.models.billing.InvoiceStatusV2;
import hu.ixvoza.apps.models.billing.State;
import hu.ixvoza.apps.models.billing.TimePeriod;
import hu.ixvoza.apps.models.common.Money;
import hu.ixvoza.apps.models.payment.PaymentV2;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.billdetails.BillDetailsViewModel;

import items.BillDatesItem;
import items.BillListItem;
import items.BillErrorItem;
import items.BillSummaryItem;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.localization.LocalizedFormatter;

public final class BillDetailsMapper implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {

    public final int kind;

    public final BillDetailsViewModel viewModel;

    public BillDetailsMapper(final BillDetailsViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(final Object obj) {
        final BillDetailsViewModel billDetailsViewModel = this.viewModel;
        final BillDetailsViewModel.BillDetailsState billDetailsState = (BillDetailsViewModel.BillDetailsState) obj;
        Objects.requireNonNull(billDetailsViewModel);
        final List list;
        // Only LoadedState produces bill details. ErrorState and any other state fall through to
        // the error item.
        if (billDetailsState instanceof BillDetailsViewModel.BillDetailsState.LoadedState) {
            final BillListItem[] array = new BillListItem[2];
            final LocalizedFormatter formatter = billDetailsViewModel.formatter;
            final BillDetailsViewModel.BillDetailsState.LoadedState loaded = (BillDetailsViewModel.BillDetailsState.LoadedState) billDetailsState;
            final BillV2 bill = loaded.getBill();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatter, "formatter");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bill, "bill");
            State state = bill.getState();
            if (state == null) {
                // A missing state is treated as PARTIALLY_PAID, one of the two states under which
                // hasPayment can become true below.
                state = State.PARTIALLY_PAID;
            }
            String paymentDueDate = bill.getPaymentDueDate();
            String formattedDueDate;
            if (paymentDueDate != null) {
                formattedDueDate = formatter.formatDateMonthShort(paymentDueDate);
            } else {
                formattedDueDate = null;
            }
            // Missing source values become empty strings, so a bill with no due date shows ""
            // rather than null.
            String dueDate = formattedDueDate == null ? "" : formattedDueDate;
            String amount = BillSummaryItem.formatAmount(formatter, bill.getAmount());
            String billNo = bill.getBillNo();
            String billNumber = billNo == null ? "" : billNo;
            BillingAccountRef billingAccount = bill.getBillingAccount();
            String accountName;
            if (billingAccount == null) {
                accountName = null;
            } else {
                accountName = billingAccount.getName();
            }
            // Fall back to the account id when the account has no name
            if (accountName == null) {
                BillingAccountRef accountRef = bill.getBillingAccount();
                if (accountRef != null) {
                    accountName = accountRef.getId();
                    // A missing id also becomes "", so accountName is never null once this block
                    // finishes.
                    if (accountName == null) {
                        accountName = "";
                    }
                } else {
                    accountName = "";
                }
            }
            PaymentV2 appliedPayment = bill.getAppliedPayment();
            String paidAmount = BillSummaryItem.formatAmount(formatter, appliedPayment == null ? null : appliedPayment.getAppliedAmount());
            InvoiceStatusV2 invoiceStatus = bill.getInvoiceStatus();
            // Used only by the colour mapping below; it matches the literal -1 used by the icon
            // and text mappings.
            int noStatus = -1;
            int iconCase;
            if (invoiceStatus == null) {
                iconCase = -1;
            } else {
                // Invoice status maps to a case number: null gives -1, CLOSED gives 1, EXPIRED
                // gives 2, and any other status gives 0. The same mapping is repeated for text and
                // colour. EXPIRED therefore gives the red warning icon, the expired text and red.
                // CLOSED gives the green tick, the closed text and green. OPEN or null leaves all
                // three null.
                iconCase = invoiceStatus == InvoiceStatusV2.CLOSED ? 1 : invoiceStatus == InvoiceStatusV2.EXPIRED ? 2 : 0;
            }
            String statusIcon = iconCase != 1 ? iconCase != 2 ? null : "ic_warning_circle_red" : "ic_tick_green";
            InvoiceStatusV2 textStatus = bill.getInvoiceStatus();
            int textCase;
            if (textStatus == null) {
                textCase = -1;
            } else {
                textCase = textStatus == InvoiceStatusV2.CLOSED ? 1 : textStatus == InvoiceStatusV2.EXPIRED ? 2 : 0;
            }
            Integer statusText = textCase != 1
                    ? textCase != 2 ? null
                    : Integer.valueOf(R.string.bill_details_payment_status_expired)
                    : Integer.valueOf(R.string.bill_details_payment_status_closed);
            InvoiceStatusV2 colorStatus = bill.getInvoiceStatus();
            int colorCase = colorStatus != null
                    ? colorStatus == InvoiceStatusV2.CLOSED ? 1 : colorStatus == InvoiceStatusV2.EXPIRED ? 2 : 0 : noStatus;
            Integer statusColor = colorCase != 1
                    ? colorCase != 2 ? null : Integer.valueOf(R.color.vfhu_vodafone_red)
                    : Integer.valueOf(R.color.vfhu_islamic_green);
            String remainingAmount = BillSummaryItem.formatAmount(formatter, bill.getRemainingAmount());
            // Only OPEN and EXPIRED bills are payable. CLOSED, other statuses and a null status
            // are not.
            boolean payable = bill.getInvoiceStatus() == InvoiceStatusV2.OPEN
                    || bill.getInvoiceStatus() == InvoiceStatusV2.EXPIRED;
            boolean hasPayment;
            // hasPayment requires state PARTIALLY_PAID or SENT, which includes a null state
            // defaulted above, plus an applied amount whose value is present and not 0.0. For
            // example, SENT with 1500.0 applied gives true, SENT with 0.0 gives false, and
            // PAID-like states give false.
            if (state == State.PARTIALLY_PAID || state == State.SENT) {
                PaymentV2 payment = bill.getAppliedPayment();
                Money appliedAmount;
                Double value;
                if (payment != null && (appliedAmount = payment.getAppliedAmount()) != null) {
                    value = appliedAmount.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    PaymentV2 paymentAgain = bill.getAppliedPayment();
                    Money appliedAmountAgain;
                    Double valueAgain;
                    if (paymentAgain != null && (appliedAmountAgain = paymentAgain.getAppliedAmount()) != null) {
                        valueAgain = appliedAmountAgain.getValue();
                    } else {
                        valueAgain = null;
                    }
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(valueAgain, 0.0)) {
                        hasPayment = true;
                    } else {
                        hasPayment = false;
                    }
                } else {
                    hasPayment = false;
                }
            } else {
                hasPayment = false;
            }
            String payLink = bill.getPayLink();
            String billDocument = bill.getBillDocument();
            String documentToCheck = bill.getBillDocument();
            // The flag is true only for a non-null, non-empty document, yet the raw billDocument
            // is passed as-is even when it is empty.
            boolean noDocument = documentToCheck == null || documentToCheck.length() == 0;
            array[0] = new BillSummaryItem(dueDate, amount, billNumber, accountName, paidAmount, statusIcon, statusText,
                    statusColor, remainingAmount, payable, hasPayment, payLink, billDocument, !noDocument);
            final LocalizedFormatter infoFormatter = billDetailsViewModel.formatter;
            final BillV2 infoBill = loaded.getBill();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoFormatter, "formatter");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoBill, "bill");
            String billDate = infoBill.getBillDate();
            String formattedBillDate;
            // This section uses formatDate, while the summary due date above uses
            // formatDateMonthShort, so the same due date can be shown in two formats.
            if (billDate == null || (formattedBillDate = infoFormatter.formatDate(billDate)) == null) {
                formattedBillDate = "";
            }
            String infoDueDate = infoBill.getPaymentDueDate();
            String formattedInfoDueDate;
            // Each date falls back to "" when its source is null or when formatDate returns null.
            if (infoDueDate == null || (formattedInfoDueDate = infoFormatter.formatDate(infoDueDate)) == null) {
                formattedInfoDueDate = "";
            }
            TimePeriod billingPeriod = infoBill.getBillingPeriod();
            String endDateTime;
            String formattedEndDate;
            // The end date needs both a billing period and its end time; missing either one gives
            // "".
            if (billingPeriod == null || (endDateTime = billingPeriod.getEndDateTime()) == null
                    || (formattedEndDate = infoFormatter.formatDate(endDateTime)) == null) {
                formattedEndDate = "";
            }
            array[1] = new BillDatesItem(formattedBillDate, formattedInfoDueDate, formattedEndDate);
            // The summary item always comes first and the dates item second.
            list = CollectionsKt.listOf(array);
        } else {
            // The error image URL is looked up in configValues by key, while the label and top
            // margin are resource ids.
            String errorImage = billDetailsViewModel.configValues.getImageUrl("bill_details_error_image");
            Integer errorLabel = R.string.bill_details_error_label;
            list = CollectionsKt.listOf(new BillErrorItem(errorImage, errorLabel, R.dimen.bill_details_error_margin_top));
        }
        return list;
    }

    @Override
    public void accept(final Object o) {
        // Kind 1 pushes a loaded state; every other kind, including 0, takes the error path.
        switch (kind) {
            default: {
                final BillDetailsViewModel viewModel = this.viewModel;
                final Throwable error = (Throwable) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                timber.log.Timber.d(error);
                viewModel.stateSubject.onNext(BillDetailsViewModel.BillDetailsState.ErrorState.INSTANCE);
                break;
            }
            case 1: {
                final BillDetailsViewModel viewModel = this.viewModel;
                final BillV2 bill = (BillV2) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                io.reactivex.subjects.BehaviorSubject<BillDetailsViewModel.BillDetailsState> viewState = viewModel.stateSubject;
                // A null bill throws here instead of being wrapped, so a LoadedState pushed from
                // this path always holds a bill.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bill, "it");
                // stateSubject is a BehaviorSubject, so later subscribers receive this latest
                // state on subscription.
                viewState.onNext(new BillDetailsViewModel.BillDetailsState.LoadedState(bill));
                break;
            }
        }
    }
}
