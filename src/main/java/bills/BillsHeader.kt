package bills

/**
 * Header row with view type 0; every shown element has its own visibility flag.
 */
data class BillsHeader(
    val billingAccountName: String?,
    val billingAccountNameVisible: Boolean,
    val billingAccountId: String?,
    val billingAccountIdVisible: Boolean,
    val billingAccountIdVisibleOnly: Boolean,
    val switchAccountAction: BillsSwitchAccountAction?,
    val switchAccountActionVisible: Boolean
) : BillsItem(0)
