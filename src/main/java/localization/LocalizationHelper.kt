/*
 * Resolves the app language from the "language" preference and looks up texts in the map the
 * LocalizationProvider returns. A chosen but unconfirmed language affects only getLanguage; every
 * other language query reads the stored preference.
 */
package localization

import android.content.SharedPreferences
import app.configuration.LocalizationProvider

/**
 * The language the app runs in, Hungarian ("hu", the primary one) or English ("en"), and the
 * localized texts of the configuration loaded for it. A key without a text gives the key itself.
 */
class LocalizationHelper(
    private val preferences: SharedPreferences,
    private val localizationProvider: LocalizationProvider
) {

    companion object {
        /** Preference key of the chosen language, written when the language is saved. */
        const val LANGUAGE_KEY = "language"
        const val HUNGARIAN = "hu"
        const val ENGLISH = "en"
    }

    /**
     * The language chosen on the language settings screen, not yet confirmed; its confirmation
     * loads the configuration of this language, which keeps it as the one in use.
     */
    @JvmField var chosenLanguage: String? = null

    /** The language to load: the one chosen on the language settings screen, else the one in use. */
    fun getLanguage(): String = chosenLanguage ?: currentLanguage()

    /** The language in use, kept once its configuration is there. */
    fun currentLanguage(): String =
        preferences.getString(LANGUAGE_KEY, null)?.takeIf { it == ENGLISH } ?: HUNGARIAN

    /**
     * Like acceptLanguage, this reads the stored language, not chosenLanguage: with chosenLanguage
     * "en" and nothing stored, it still gives "hu".
     */
    fun getLanguageCode(): String = currentLanguage()

    /** Value of the Accept-Language header of the requests. */
    fun acceptLanguage(): String = currentLanguage()

    /**
     * True unless the stored value is exactly "en"; a missing or unknown value such as "de" also
     * counts as Hungarian.
     */
    fun isHungarian(): Boolean = currentLanguage() == HUNGARIAN

    fun isPrimaryLanguage(): Boolean = isHungarian()

    /**
     * The provider's map is fetched on every call; for a key with no entry, say "login_title", the
     * key itself comes back.
     */
    fun getString(key: String): String = localizationProvider.getLocalizations()[key] ?: key

    fun getText(key: String): String = getString(key)

    fun getLocalizedText(key: String): String = getString(key)

    fun getValue(key: String): String = getString(key)

    fun localize(key: String): String = getString(key)

    fun translate(key: String): String = getString(key)
}
