/*
 * Because position and visible sit outside the constructor, two carousels with the same tiles
 * compare equal even when they show different pages, and copy resets both values to 0 and true.
 */
package offeritems

/**
 * The offers carousel (type 0): header is the tile ids joined with ";", items the tiles, and
 * animationInterval the auto-switch delay in ms (null: no auto-switch).
 */
data class CarouselState(
    val header: String?,
    val items: List<CarouselItem>,
    val animationInterval: Long?,
) : OffersListItem(0) {
    /**
     * Mutable state outside the constructor, so equals, hashCode and copy ignore it: the page
     * shown and whether it still switches, so a re-bound carousel resumes where it was.
     */
    var position: Int = 0

    var visible: Boolean = true
}
