/*
 * Builds dialog settings from localized strings looked up by fixed keys through
 * LocalizationHelper, doing fresh lookups on every call.
 */
package app.credentials

import localization.LocalizationHelper

class DeviceAuthenticationDialogSettingsFactory(private val resources: LocalizationHelper) {

    fun createDialogSettings() = DeviceAuthenticationDialogSettings(
        title = resources.getString("device_authentication_dialog_title_android"),
        description = resources.getString("device_authentication_dialog_description_android")
    )

}
