/*
 * Groups decoded tiles by kind: four lists for simple, menu, image and primary tiles, and a single
 * secondary tile.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

/**
 * The JSON key secondaryTile is singular and maps to one object, not an array.
 */
class DashboardTiles(
    @SerializedName("simpleTiles") val simpleTiles: List<DashboardSimpleTile>?,
    @SerializedName("menuTiles") val menuTiles: List<DashboardMenuTile>?,
    @SerializedName("imageTiles") val imageTiles: List<DashboardImageTile>?,
    @SerializedName("primaryTiles") val primaryTiles: List<DashboardPrimaryTile>?,
    @SerializedName("secondaryTile") val secondaryTile: DashboardSecondaryTile?
)
