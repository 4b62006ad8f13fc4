package extraservices

/**
 * Row of kind 3; each text field pairs with a visibility flag, so a null value can still be hidden
 * or shown independently.
 */
data class MyServicesExtraServicesItem(
    val id: String?,
    val categoryId: String?,
    val name: String?,
    val description: String?,
    val descriptionVisible: Boolean,
    val price: String?,
    val priceVisible: Boolean,
    val iconSource: String?,
    val badge: Int?,
    val badgeVisible: Boolean,
    val link: String?,
) : ExtraServicesEntry(3)
