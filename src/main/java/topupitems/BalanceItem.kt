package topupitems

/**
 * The balance card at the top of the history; the name row shows only when nameVisible is set,
 * and topUpSelfLink is where its top-up button leads.
 */
data class BalanceItem(
    val phoneNumber: String,
    val balance: String,
    val subscriptionName: String?,
    val nameVisible: Boolean,
    val topUpSelfLink: String?
) : TopUpListItem
