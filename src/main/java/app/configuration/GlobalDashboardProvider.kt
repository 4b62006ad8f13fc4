/*
 * Exposes the dashboard tiles and sections that ConfigRepository reads from the loaded
 * configuration.
 */
package app.configuration

import hu.ixvoza.apps.models.config.GlobalDashboardTiles
import hu.ixvoza.apps.models.dashboard.DashboardSection

interface GlobalDashboardProvider {
    fun getGlobalDashboardTiles(): GlobalDashboardTiles
    fun getGlobalDashboardSections(): List<DashboardSection>
}
