package settings.consents

import androidx.annotation.StringRes

/**
 * A view model for the section items in the settings consents list.
 * @param label the label text
 */
data class SettingsConsentsSection(@StringRes val label: Int)
    : SettingsConsentsRow(viewType = 0)
