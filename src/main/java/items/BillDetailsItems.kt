/*
 * Builds the bill details list from the view model's state. Anything but LoadedState yields a
 * single error row whose image URL comes from the text configuration. A loaded bill always yields
 * exactly two rows, the summary first and the dates second. Missing bill fields become empty
 * strings or nulls, so neither row fails to build.
 */
package items

import app.configuration.TextProvider
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.models.billing.InvoiceStatusV2
import hu.ixvoza.apps.models.billing.State
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.billdetails.BillDetailsViewModel.BillDetailsState

/**
 * The rows of the bill details screen: a loaded bill gives its summary and its dates, any other
 * state the error placeholder.
 */
fun createBillDetailsItems(
    state: BillDetailsState,
    formatter: LocalizedFormatter,
    configValues: TextProvider
): List<BillListItem> {
    if (state !is BillDetailsState.LoadedState) {
        return listOf(
            BillErrorItem(
                configValues.getImageUrl("bill_details_error_image"),
                R.string.bill_details_error_label,
                R.dimen.bill_details_error_margin_top
            )
        )
    }
    val bill = state.bill
    // A bill with no state counts as partially paid.
    val billState = bill.state ?: State.PARTIALLY_PAID
    // appliedValue feeds the hasPayment flag: that flag is true only for a partially paid or sent
    // bill whose applied amount is non-null and nonzero. For example, a partially paid bill with
    // 0.0 applied gets false.
    val appliedValue = bill.appliedPayment?.appliedAmount?.value
    // Arguments are positional and must follow BillSummaryItem's constructor order. The account
    // name falls back to the account id, then to "". Icon, text and colour are each chosen from
    // invoiceStatus separately: CLOSED and EXPIRED get all three, and any other status gets three
    // nulls.
    val summary = BillSummaryItem(
        bill.paymentDueDate?.let { formatter.formatDateMonthShort(it) } ?: "",
        BillSummaryItem.formatAmount(formatter, bill.amount),
        bill.billNo ?: "",
        bill.billingAccount?.name ?: bill.billingAccount?.id ?: "",
        BillSummaryItem.formatAmount(formatter, bill.appliedPayment?.appliedAmount),
        when (bill.invoiceStatus) {
            InvoiceStatusV2.CLOSED -> "ic_tick_green"
            InvoiceStatusV2.EXPIRED -> "ic_warning_circle_red"
            else -> null
        },
        when (bill.invoiceStatus) {
            InvoiceStatusV2.CLOSED -> R.string.bill_details_payment_status_closed
            InvoiceStatusV2.EXPIRED -> R.string.bill_details_payment_status_expired
            else -> null
        },
        when (bill.invoiceStatus) {
            InvoiceStatusV2.CLOSED -> R.color.vfhu_islamic_green
            InvoiceStatusV2.EXPIRED -> R.color.vfhu_vodafone_red
            else -> null
        },
        BillSummaryItem.formatAmount(formatter, bill.remainingAmount),
        // Only open and expired invoices can be paid.
        bill.invoiceStatus == InvoiceStatusV2.OPEN || bill.invoiceStatus == InvoiceStatusV2.EXPIRED,
        (billState == State.PARTIALLY_PAID || billState == State.SENT) && appliedValue != null && appliedValue != 0.0,
        bill.payLink,
        bill.billDocument,
        !bill.billDocument.isNullOrEmpty()
    )
    val dates = BillDatesItem(
        bill.billDate?.let { formatter.formatDate(it) } ?: "",
        bill.paymentDueDate?.let { formatter.formatDate(it) } ?: "",
        bill.billingPeriod?.endDateTime?.let { formatter.formatDate(it) } ?: ""
    )
    return listOf(summary, dates)
}
