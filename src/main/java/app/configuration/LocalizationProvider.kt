/*
 * Supplies the localization map; ConfigRepository returns an empty map when it is absent.
 */
package app.configuration

interface LocalizationProvider {
    fun getLocalizations(): Map<String, String>
}
