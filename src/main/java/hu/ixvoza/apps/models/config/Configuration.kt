/*
 * Root Gson model gathering version, string-keyed configs and menus, localization strings,
 * extensions and formats, maintenance entries, global dashboard sections and tiles, and
 * validations. Every field is nullable, so a missing JSON key leaves null rather than an empty map
 * or list, and readers must handle each absence separately.
 */
package hu.ixvoza.apps.models.config

import hu.ixvoza.apps.models.dashboard.DashboardSection
import hu.ixvoza.apps.models.menu.Menu

import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("version") val version: String?,
    @SerializedName("configs") val configs: Map<String, Config>?,
    @SerializedName("localizations") val localizations: Map<String, String>?,
    @SerializedName("localizationExtensions") val localizationExtensions: LocalizationExtension?,
    @SerializedName("localizationFormats") val localizationFormats: LocalizationFormats?,
    @SerializedName("maintenances") val maintenances: List<MaintenanceInfo>?,
    @SerializedName("menus") val menus: Map<String, Menu>?,
    @SerializedName("globalDashboardSections") val globalDashboardSections: List<DashboardSection>?,
    @SerializedName("globalDashboardTiles") val globalDashboardTiles: GlobalDashboardTiles?,
    @SerializedName("validations") val validations: List<Validation>?
)
