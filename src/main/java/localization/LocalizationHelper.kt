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

    fun getLanguage(): String =
        preferences.getString(LANGUAGE_KEY, null)?.takeIf { it == ENGLISH } ?: HUNGARIAN

    fun currentLanguage(): String = getLanguage()

    fun getLanguageCode(): String = getLanguage()

    /** Value of the Accept-Language header of the requests. */
    fun acceptLanguage(): String = getLanguage()

    fun isHungarian(): Boolean = getLanguage() == HUNGARIAN

    fun isPrimaryLanguage(): Boolean = isHungarian()

    fun getString(key: String): String = localizationProvider.getLocalizations()[key] ?: key

    fun getText(key: String): String = getString(key)

    fun getLocalizedText(key: String): String = getString(key)

    fun getValue(key: String): String = getString(key)

    fun localize(key: String): String = getString(key)

    fun translate(key: String): String = getString(key)
}
