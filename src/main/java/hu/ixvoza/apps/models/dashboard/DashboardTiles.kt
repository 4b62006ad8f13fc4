package hu.ixvoza.apps.models.dashboard

import t9.b_2

/**
 * Only secondaryTile is a single object; every other tile kind arrives as a nullable list.
 */
class DashboardTiles(
    @b_2("simpleTiles") val simpleTiles: List<DashboardSimpleTile>?,
    @b_2("menuTiles") val menuTiles: List<DashboardMenuTile>?,
    @b_2("imageTiles") val imageTiles: List<DashboardImageTile>?,
    @b_2("primaryTiles") val primaryTiles: List<DashboardPrimaryTile>?,
    @b_2("secondaryTile") val secondaryTile: DashboardSecondaryTile?
)
