package settings.consents

/**
 * A view model for action items in the settings consents list.
 * @param text the action button text
 * @param isEnabled whether or not the action button is enabled
 */
data class SettingsConsentsAction(val text: String,
                                  val isEnabled: Boolean)
    : SettingsConsentsRow(viewType = 3)
