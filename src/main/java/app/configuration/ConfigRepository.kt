/*
 * Keeps one parsed Configuration per language in SharedPreferences, falls back to a bundled asset,
 * and exposes the currently loaded one through several narrow provider interfaces. loadLanguage or
 * saveLanguage must run first: until a configuration is pushed into the BehaviorSubject, the
 * getters return fallbacks (null, empty, or the key itself), and most of them log a warning. Text,
 * link, image and list lookups pass the raw entry through ConfigValueResolver, so time-limited
 * modifiers override the base value. Maintenance lookups use MaintenanceChecker against the same
 * loaded configuration. saveConfiguration only persists, and the new data reaches readers on the
 * next load of that language.
 */
package app.configuration

import android.content.SharedPreferences
import androidx.core.content.edit
import app.logging.Logger2
import com.google.gson.Gson
import com.google.gson.JsonParseException
import config.ConfigValueProvider
import hu.ixvoza.apps.models.config.Configuration
import hu.ixvoza.apps.models.config.GlobalDashboardTiles
import hu.ixvoza.apps.models.config.LocalizationFormats
import hu.ixvoza.apps.models.config.Validation
import hu.ixvoza.apps.models.dashboard.DashboardSection
import hu.ixvoza.apps.models.menu.Menu
import hu.ixvoza.apps.models.notification.ForcedNotification
import java.io.File
import java.io.InputStreamReader
import localization.LocalizationHelper
import org.threeten.bp.LocalDateTime

class ConfigRepository(
    private val preferences: SharedPreferences,
    private val serializer: Gson,
    private val configResolver: ConfigValueResolver,
    private val maintenanceChecker: MaintenanceChecker
) : ConfigStore, ConfigValueProvider, ValidationProvider, LocalizationProvider,
    LocalizationFormatsProvider, GlobalDashboardProvider, MenuProvider, NotificationProvider {

    /**
     * Holds the latest loaded configuration; its value is null until the first onNext, which is
     * the case the getters' fallbacks cover.
     */
    private val configurationHolder: io.reactivex.subjects.BehaviorSubject<Configuration> = io.reactivex.subjects.BehaviorSubject.create()
    /**
     * Maps each pushed configuration to Unit, so observers learn only that a new configuration
     * arrived and must re-read it through the getters.
     */
    private val configurationFlow = ConfigurationFlow(io.reactivex.internal.operators.observable.ObservableMap(configurationHolder) { Unit })

    companion object Diagnostics {
        private fun reportNullAccess(field: String) =
            Logger2.forest.warn("Configuration or configuration.$field was null when accessed.")
    }

    override fun getConfigurationFlow(): ConfigurationFlow = configurationFlow

    /**
     * Reads the version of the stored or bundled configuration for the language without pushing it
     * into the holder, so the current configuration is left unchanged.
     */
    override fun getConfigurationVersion(language: String): String? {
        val key = getPreferenceKey(language)
        val serialized = preferences.getString(key, null)
        val configuration = (serialized?.let { parseConfiguration(it, key) } ?: loadDefaultConfiguration(key))
        return configuration?.version
    }

    override fun loadLanguage(language: String) {
        val key = getPreferenceKey(language)
        val serialized = preferences.getString(key, null)
        // Stored JSON wins; if it is absent or unparsable (parsing also deletes it), the bundled
        // asset with the same file name is used.
        val configuration = (serialized?.let { parseConfiguration(it, key) } ?: loadDefaultConfiguration(key))
        // If neither source yields a configuration, the holder keeps whatever was loaded before.
        configuration?.let { configurationHolder.onNext(it) }
    }

    /**
     * Persists the chosen language first, then loads its configuration so readers switch at once.
     */
    override fun saveLanguage(language: String) {
        preferences.edit {
            putString(LocalizationHelper.LANGUAGE_KEY, language)
        }
        loadLanguage(language)
    }

    override fun getLocalizationFormats(): LocalizationFormats? {
        val fmt = configurationHolder.value?.localizationFormats
        if (fmt == null) Diagnostics.reportNullAccess("localizationsFormats")
        return fmt
    }

    override fun getGlobalDashboardTiles(): GlobalDashboardTiles {
        val tiles = configurationHolder.value?.globalDashboardTiles
        if (tiles == null) Diagnostics.reportNullAccess("globalDashboardTiles")

        // Tiles fall back to three empty lists rather than null, so callers get a usable object
        // even before any load.
        return tiles ?: GlobalDashboardTiles(emptyList(), emptyList(), emptyList())
    }

    override fun getGlobalDashboardSections(): List<DashboardSection> {
        val sections = configurationHolder.value?.globalDashboardSections
        if (sections == null) Diagnostics.reportNullAccess("globalDashboardSections")
        return sections ?: emptyList()
    }

    override fun getValidations(): List<Validation> {
        val validations = configurationHolder.value?.validations
        if (validations == null) Diagnostics.reportNullAccess("validations")
        return validations ?: emptyList()
    }

    override fun getLocalizations(): Map<String, String> {
        val localizations = configurationHolder.value?.localizations
        if (localizations == null) Diagnostics.reportNullAccess("localizations")
        return localizations ?: emptyMap()
    }

    override fun getMenu(name: String): Menu? {
        // Returns a copy whose sections and items are sorted by rank; the stored menu stays as it
        // is, and null lists stay null.
        val menu = configurationHolder.value?.menus?.get(name) ?: return null
        return Menu(
            sections = menu.sections?.sortedWith(MenuSectionRankComparator()),
            items = menu.items?.sortedWith(MenuItemRankComparator())
        )
    }

    override fun getText(key: String): String {
        val config = configurationHolder.value?.configs
        if (config == null) Diagnostics.reportNullAccess("config")
        else if (!config.containsKey(key)) Diagnostics.reportNullAccess("missing text $key")

        // Fallback chain: the first active modifier value by rank, else the entry's base value via
        // getDefaultValue, else the key itself. For example, an unknown key "welcome" returns
        // "welcome" and is logged twice, once here and once in getDefaultValue.
        return config
            ?.get(key)
            ?.let(configResolver::resolveValues)
            ?.firstOrNull()
            ?: getDefaultValue(key)
            ?: key
    }

    override fun getLink(key: String): String? {
        val config = configurationHolder.value?.configs
        if (config == null) Diagnostics.reportNullAccess("config")
        else if (!config.containsKey(key)) Diagnostics.reportNullAccess("missing link $key")

        // Same chain as getText but without the key fallback, so a missing link is null.
        return config
            ?.get(key)
            ?.let(configResolver::resolveValues)
            ?.firstOrNull()
            ?: getDefaultValue(key)
    }

    override fun getImageUrl(key: String): String {
        val config = configurationHolder.value?.configs
        if (config == null) Diagnostics.reportNullAccess("config")
        else if (!config.containsKey(key)) Diagnostics.reportNullAccess("missing image $key")

        // Resolves like getText, so an unresolved image key returns the key string itself rather
        // than a URL.
        return config
            ?.get(key)
            ?.let(configResolver::resolveValues)
            ?.firstOrNull()
            ?: getDefaultValue(key)
            ?: key
    }

    override fun getList(key: String): List<String> {
        val config = configurationHolder.value?.configs
        if (config == null) Diagnostics.reportNullAccess("config")
        else if (!config.containsKey(key)) Diagnostics.reportNullAccess("missing list $key")

        val values = config?.get(key)?.let(configResolver::resolveValues)

        // Returns every active modifier value in rank order; when none is active, it returns the
        // key in a one-element list and does not consult the entry's base value.
        return if (values.isNullOrEmpty()) {
            listOf(key)
        } else {
            values
        }
    }

    override fun saveConfiguration(language: String, configuration: Configuration): Boolean {
        // Rejects a configuration whose version, configs, localizations or validations are null or
        // empty, or whose other blocks are null; in that case nothing is written and false is
        // returned.
        val isValid = configuration.run {
            !version.isNullOrEmpty() &&
                    !configs.isNullOrEmpty() &&
                    !localizations.isNullOrEmpty() &&
                    !validations.isNullOrEmpty() &&
                    localizationExtensions != null &&
                    localizationFormats != null &&
                    globalDashboardSections != null &&
                    globalDashboardTiles != null
        }
        // Writes to preferences only; the holder is not updated until loadLanguage runs for this
        // language.
        if (isValid) {
            val key = getPreferenceKey(language)
            preferences.edit {
                putString(key, serializer.toJson(configuration))
            }
        }
        return isValid
    }

    /**
     * Keeps the maintenances active now, orders them by ascending end date with a missing end
     * treated as earliest, and returns the first one's notification id. An open-ended active
     * maintenance therefore comes before ones ending in two or five days.
     */
    override fun getActiveMaintenanceId(): String? =
        configurationHolder.value
            ?.maintenances
            ?.filter { maintenanceInfo ->
                with(maintenanceChecker) {
                    isActiveDate(maintenanceInfo)
                }
            }
            ?.sortedBy { maintenanceInfo ->
                maintenanceInfo.endDate?.let { LocalDateTime.parse(it, DateFormats.lenientParser) }
                    ?: LocalDateTime.MIN
            }
            ?.firstOrNull()
            ?.notification
            ?.id

    /**
     * Searches every maintenance whether or not it is active; a null list or null entries are
     * tolerated, and the first match wins.
     */
    override fun findNotification(id: String): ForcedNotification? =
        configurationHolder.value
            ?.maintenances
            .orEmpty()
            .find { info -> info?.notification?.id == id }
            ?.notification

    /**
     * Only "hu" gets its own file; any other language, for example "de", maps to
     * configuration_en.json and shares that stored entry.
     */
    fun getPreferenceKey(language: String): String =
        "configuration_${language}.json".takeIf { language == "hu" } ?: "configuration_en.json"

    /**
     * Returns the entry's base value and ignores modifiers; it reads the holder again and logs its
     * own warning.
     */
    fun getDefaultValue(key: String): String? {
        val config = configurationHolder.value?.configs
        if (config == null) Diagnostics.reportNullAccess("listDefaultValue")
        else if (!config.containsKey(key)) Diagnostics.reportNullAccess("missing list $key")

        return config?.get(key)?.value
    }

    /**
     * Loads the bundled JSON from the classpath under assets and parses it without a key, so a
     * parse failure deletes nothing.
     */
    fun loadDefaultConfiguration(fileName: String): Configuration? =
        ConfigRepository::class.java.classLoader
            ?.let { classLoader ->
                InputStreamReader(classLoader.getResourceAsStream("assets${File.separator}$fileName"))
                    .use { reader -> parseConfiguration(reader.readText()) }
            }

    fun parseConfiguration(serialized: String, key: String? = null): Configuration? {
        return try {
            serializer.fromJson(serialized, Configuration::class.java)
        } catch (e: JsonParseException) {
            // Drops the corrupt stored entry so that the next load falls back to the bundled
            // asset.
            key?.let { preferences.edit { remove(key) } }
            null
        }
    }
}
