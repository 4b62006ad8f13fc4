/*
 * Groups simple tiles for a carousel, passing only id and tag to the base constructor and null for
 * its other five arguments.
 */
package app.dashboard.model

import hu.ixvoza.apps.models.dashboard.DashboardBaseTile
import hu.ixvoza.apps.models.dashboard.DashboardSimpleTile

class CarouselTile(
    id: String?,
    tag: Int?,
    val tiles: List<DashboardSimpleTile>
) : DashboardBaseTile(null, id, null, null, null, tag, null)
