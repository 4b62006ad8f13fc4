package app.dashboard.row

import app.dashboard.model.DashboardTertiaryTile

/**
 * Two half-width tiles; a null second tile leaves the right column empty.
 */
data class TwoColumnRow(
    val firstTertiaryTile: DashboardTertiaryTile,
    val secondTertiaryTile: DashboardTertiaryTile?
) : DashboardRow(3)
