package offeritems

/**
 * The offers beyond the preview limit (type 3): shown as a "show more" row that inserts them into
 * the list, or removes them again.
 */
data class OffersItemGroup(val items: List<ExtraServicesItemState>) : OffersListItem(3)
