package hu.ixvoza.apps.models.config

import hu.ixvoza.apps.models.dashboard.DashboardSection
import hu.ixvoza.apps.models.menu.Menu

import t9.b_2

/**
 * Every section is nullable, so a partial configuration still maps and each consumer needs its own
 * null handling. Configs and menus are keyed by string name; localizations map keys to text.
 */
data class Configuration(
    @b_2("version") val version: String?,
    @b_2("configs") val configs: Map<String, Config>?,
    @b_2("localizations") val localizations: Map<String, String>?,
    @b_2("localizationExtensions") val localizationExtensions: LocalizationExtension?,
    @b_2("localizationFormats") val localizationFormats: LocalizationFormats?,
    @b_2("maintenances") val maintenances: List<MaintenanceInfo>?,
    @b_2("menus") val menus: Map<String, Menu>?,
    @b_2("globalDashboardSections") val globalDashboardSections: List<DashboardSection>?,
    @b_2("globalDashboardTiles") val globalDashboardTiles: GlobalDashboardTiles?,
    @b_2("validations") val validations: List<Validation>?
)
