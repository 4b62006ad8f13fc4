/*
 * Carousel row of type 4, and its two body vars stay outside equals, hashCode and copy.
 */
package app.myservices.items

data class MyServicesOTTOffers(
    val itemIds: String?,
    val items: List<MyServicesOTTOfferTile>,
    val animationInterval: Long?
) : MyServicesItem(4) {
    var currentIndex: Int = 0
    var animationEnabled: Boolean = true
}
