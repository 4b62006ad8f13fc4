/*
 * Holds the latest language and text map, starting with no language and an empty map.
 */
package localization

import app.locale.Language

/**
 * Keeps the language the texts are shown in and the configured texts of that language; the main
 * screen's view model hands it both on every configuration emission.
 */
class LocalizationUpdater {
    private var language: Language? = null
    private var texts: Map<String, String> = emptyMap()

    /**
     * Each call replaces both values together, so the language and its texts stay in step.
     */
    fun update(language: Language, texts: Map<String, String>) {
        this.language = language
        this.texts = texts
    }
}
