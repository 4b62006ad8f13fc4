/*
 * The row model for the carousel holder, view type 4, keeping its tiles, joined ids and switch
 * interval as immutable constructor values.
 */
package app.dashboard.row

import app.dashboard.model.SimpleTile

/**
 * A carousel of simple tiles switching every animationInterval; index and enabled keep the page
 * shown and whether it still switches, so a re-bound row resumes where it was.
 */
data class CarouselRow(
    val itemIds: String,
    val items: List<SimpleTile>,
    val animationInterval: Long
) : DashboardRow(4) {

    /**
     * The row's id, its page (index) and whether it still switches (enabled) as the row observer
     * (DashboardObserver) carries them over to a new row: position and offset.
     */
    @JvmField val id: String = itemIds
    @JvmField var position: Int = 0
    @JvmField var offset: Boolean = true

    /**
     * index and enabled delegate to position and offset, so both names read and write the same
     * storage; setting index to 2 makes position 2. These fields sit outside the constructor, so
     * equals ignores them, and a copied row starts again at page 0 with switching on.
     */
    var index: Int by this::position
    var enabled: Boolean by this::offset
}
