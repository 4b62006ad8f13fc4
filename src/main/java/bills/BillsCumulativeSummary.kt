/*
 * Summary list entry of view type 2 with pre-formatted strings; each shown element has its own
 * visibility flag, and both the pay link and the info-tile link may be null.
 */
package bills

data class BillsCumulativeSummary(
    @JvmField
    val isOverPaymentLabelVisible: Boolean,
    @JvmField
    val lastPaymentDateValue: String,
    @JvmField
    val isLastPaymentDateVisible: Boolean,
    @JvmField
    val amount: String,
    @JvmField
    val currency: String,
    @JvmField
    val isAmountDueVisible: Boolean,
    @JvmField
    val paymentButtonAmount: String,
    @JvmField
    val isPaymentButtonVisible: Boolean,
    @JvmField
    val payLink: String?,
    @JvmField
    val isInfoTileVisible: Boolean,
    @JvmField
    val infoTileLink: String?
) : BillsItem(2)
