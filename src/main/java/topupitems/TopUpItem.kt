package topupitems

/**
 * One top-up of the history with its description and formatted amount.
 */
data class TopUpItem(
    val id: String?,
    val name: String,
    val price: String
) : TopUpListItem
