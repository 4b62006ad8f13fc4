/*
 * Groups simple, menu and image dashboard tiles into separate lists.
 */
package hu.ixvoza.apps.models.config

import hu.ixvoza.apps.models.dashboard.DashboardImageTile
import hu.ixvoza.apps.models.dashboard.DashboardMenuTile
import hu.ixvoza.apps.models.dashboard.DashboardSimpleTile

import com.google.gson.annotations.SerializedName

/**
 * Declared non-null, yet Gson leaves a list null when its key is absent.
 */
class GlobalDashboardTiles(
    @SerializedName("simpleTiles") val simpleTiles: List<DashboardSimpleTile>,
    @SerializedName("menuTiles") val menuTiles: List<DashboardMenuTile>,
    @SerializedName("imageTiles") val imageTiles: List<DashboardImageTile>
)
