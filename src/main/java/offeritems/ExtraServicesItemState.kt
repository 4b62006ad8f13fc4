package offeritems

/**
 * One offer of the list (type 2): its texts are never null (the mapper puts "" in their place);
 * the id and the link it opens may be missing.
 */
data class ExtraServicesItemState(
    val id: String?,
    val name: String,
    val description: String,
    val link: String?,
) : OffersListItem(2)
