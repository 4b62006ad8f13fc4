package settings.consents

/**
 * A view model for the items in the settings consents list.
 * @param viewType the view type
 */
open class SettingsConsentsRow(val viewType: Int)
