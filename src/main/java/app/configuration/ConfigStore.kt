package app.configuration

import hu.ixvoza.apps.models.config.Configuration

/**
 * Loads, saves and versions configurations per language, and signals changes through a flow.
 */
interface ConfigStore {
    fun loadLanguage(language: String)
    fun getConfigurationFlow(): io.reactivex.Observable<Unit>
    fun getConfigurationVersion(language: String): String?

    /** Mentés. True ha sikeres, false ha invalid (pl. null-os blokk). */
    fun saveConfiguration(language: String, configuration: Configuration): Boolean
}
