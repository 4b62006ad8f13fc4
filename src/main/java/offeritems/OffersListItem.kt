package offeritems

/**
 * A row of the offers list; type is the view type OffersAdapter creates its holder by:
 * 0 carousel, 1 section header, 2 offer, 3 the group behind "show more", 4 message.
 */
open class OffersListItem(val type: Int)
