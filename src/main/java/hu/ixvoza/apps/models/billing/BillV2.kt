package hu.ixvoza.apps.models.billing

import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.payment.PaymentV2
import t9.b_2

/**
 * Every field is nullable, so a payload that omits any key still yields a bill. Dates stay as raw
 * strings and are not parsed here, and each b_2 name must match the payload key exactly.
 */
data class BillV2(
    @b_2("id") val id: String?,
    @b_2("state") val state: State?,
    @b_2("billNo") val billNo: String?,
    @b_2("billDate") val billDate: String?,
    @b_2("billingPeriod") val billingPeriod: TimePeriod?,
    @b_2("amount") val amount: Money?,
    @b_2("paymentDueDate") val paymentDueDate: String?,
    @b_2("remainingAmount") val remainingAmount: Money?,
    @b_2("billDocument") val billDocument: String?,
    @b_2("billingAccount") val billingAccount: BillingAccountRef?,
    @b_2("appliedPayment") val appliedPayment: PaymentV2?,
    @b_2("invoiceStatus") val invoiceStatus: InvoiceStatusV2?,
    @b_2("payLink") val payLink: String?,
    @b_2("link") val link: String?
)
