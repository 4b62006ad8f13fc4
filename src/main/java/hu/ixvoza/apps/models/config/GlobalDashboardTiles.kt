package hu.ixvoza.apps.models.config

import hu.ixvoza.apps.models.dashboard.DashboardImageTile
import hu.ixvoza.apps.models.dashboard.DashboardMenuTile
import hu.ixvoza.apps.models.dashboard.DashboardSimpleTile

import t9.b_2

/**
 * Unlike most models here these lists are non-null Kotlin types, yet a missing key can still leave
 * one null at runtime.
 */
class GlobalDashboardTiles(
    @b_2("simpleTiles") val simpleTiles: List<DashboardSimpleTile>,
    @b_2("menuTiles") val menuTiles: List<DashboardMenuTile>,
    @b_2("imageTiles") val imageTiles: List<DashboardImageTile>
)
