package hu.ixvoza.apps.models.billing

import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.payment.PaymentV2
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a payload that omits any key still yields a bill. Dates stay as raw
 * strings and are not parsed here, and each SerializedName name must match the payload key exactly.
 */
data class BillV2(
    @SerializedName("id") val id: String?,
    @SerializedName("state") val state: State?,
    @SerializedName("billNo") val billNo: String?,
    @SerializedName("billDate") val billDate: String?,
    @SerializedName("billingPeriod") val billingPeriod: TimePeriod?,
    @SerializedName("amount") val amount: Money?,
    @SerializedName("paymentDueDate") val paymentDueDate: String?,
    @SerializedName("remainingAmount") val remainingAmount: Money?,
    @SerializedName("billDocument") val billDocument: String?,
    @SerializedName("billingAccount") val billingAccount: BillingAccountRef?,
    @SerializedName("appliedPayment") val appliedPayment: PaymentV2?,
    @SerializedName("invoiceStatus") val invoiceStatus: InvoiceStatusV2?,
    @SerializedName("payLink") val payLink: String?,
    @SerializedName("link") val link: String?
)
