/*
 * Gives the loaded configuration's localization formats, or null when none are loaded.
 */
package app.configuration

import hu.ixvoza.apps.models.config.LocalizationFormats

interface LocalizationFormatsProvider {
    fun getLocalizationFormats(): LocalizationFormats?
}
