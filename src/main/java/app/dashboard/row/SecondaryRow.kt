package app.dashboard.row

import app.dashboard.model.DashboardTertiaryTile
import app.dashboard.model.SecondaryTile

/**
 * A secondary tile with the tertiary tiles shown beside it.
 */
data class SecondaryRow(
    val secondaryTile: SecondaryTile?,
    val tertiaryTiles: List<DashboardTertiaryTile>
) : DashboardRow(1)
