package app.configuration

import config.ConfigUpdater
import hu.ixvoza.apps.models.config.Configuration

/**
 * Loads, saves and versions configurations per language, and signals changes through a flow.
 */
interface ConfigStore : ConfigUpdater {
    fun loadLanguage(language: String)
    override fun getConfigurationFlow(): ConfigurationFlow
    override fun getConfigurationVersion(language: String): String?

    /** Mentés. True ha sikeres, false ha invalid (pl. null-os blokk). */
    fun saveConfiguration(language: String, configuration: Configuration): Boolean

    /** Keeps the language as the chosen one and loads its configuration. */
    fun saveLanguage(language: String)
}
