package extraservices

/**
 * Row of kind 3; each text field pairs with a visibility flag, so a null value can still be hidden
 * or shown independently.
 */
data class MyServicesExtraServicesItem(
    val id: String?,
    val categoryId: String?,
    @JvmField
    val name: String?,
    @JvmField
    val description: String?,
    @JvmField
    val descriptionVisible: Boolean,
    @JvmField
    val price: String?,
    @JvmField
    val priceVisible: Boolean,
    @JvmField
    val iconSource: String?,
    val badge: Int?,
    val badgeVisible: Boolean,
    val link: String?,
) : ExtraServicesEntry(3) {

    /** The names the card's binding reads: the id is the card's content description, the badge its ribbon. */
    @JvmField
    val itemId = id
    @JvmField
    val ribbonTintColor = badge
    @JvmField
    val ribbonVisible = badgeVisible
}
