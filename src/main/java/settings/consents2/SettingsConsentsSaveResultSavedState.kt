/*
 * Saved state holding an optional toast title, a close-navigation link and a consents save result.
 */
package settings.consents2

import savedstate.SavedState as SavedStateValue

data class SettingsConsentsSaveResultSavedState(
    val toastTitle: String?,
    val navigationLinkForToastCloseEvent: String?,
    val settingsConsentsSaveResult: SettingsConsentsSaveResult?
) : SavedStateValue
