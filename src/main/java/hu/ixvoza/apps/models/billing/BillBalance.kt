/*
 * Holds one billing account's balance as Gson reads it from JSON, binding each property to the key
 * named in its SerializedName annotation.
 */
package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.Money

/**
 * Every property is nullable, so callers must handle any absent key; amountDue is Money, while
 * lastPayment and payLink stay raw strings.
 */
data class BillBalance(
    @SerializedName("id") val id: String?,
    @SerializedName("billingAccountName") val billingAccountName: String?,
    @SerializedName("billingAccountId") val billingAccountId: String?,
    @SerializedName("billChart") val billChart: BillChart?,
    @SerializedName("currentBills") val currentBills: List<BillV2>?,
    @SerializedName("amountDue") val amountDue: Money?,
    @SerializedName("lastPayment") val lastPayment: String?,
    @SerializedName("payLink") val payLink: String?,
    @SerializedName("billInfoBox") val billInfoBox: BillInfoBox?,
    @SerializedName("discountNotification") val discountNotification: DiscountNotification?,
    @SerializedName("switchAccountAction") val switchAccountAction: ActionButton?
)
