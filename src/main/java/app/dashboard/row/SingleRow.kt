package app.dashboard.row

import app.dashboard.model.DashboardTile

/**
 * A row showing one tile; the tile's type picks the variant shown.
 */
data class SingleRow(val tile: DashboardTile) : DashboardRow(2)
