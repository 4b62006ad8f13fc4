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

    var index: Int = 0
    var enabled: Boolean = true
}
