/*
 * List item of type 6 for an offer carousel. The mutable index and auto-scroll flag are left out
 * of equals and hashCode.
 */
package app.myservices2

data class NorsaLixOffers(
    val itemIds: String?,
    val items: List<NorsaLixOfferTile>,
    val animationInterval: Long?
) : TypedItem(6) {
    var currentIndex: Int = 0

    var isAutoScrolling: Boolean = true
}
