package bills

/**
 * Summary row with view type 2; each element's visibility is carried in its own flag instead of
 * being derived from null values.
 */
data class BillsCumulativeSummary(
    val isOverPaymentLabelVisible: Boolean,
    val lastPaymentDateValue: String,
    val isLastPaymentDateVisible: Boolean,
    val amount: String,
    val currency: String,
    val isAmountDueVisible: Boolean,
    val paymentButtonAmount: String,
    val isPaymentButtonVisible: Boolean,
    val payLink: String?,
    val isInfoTileVisible: Boolean,
    val infoTileLink: String?
) : BillsItem(2)
