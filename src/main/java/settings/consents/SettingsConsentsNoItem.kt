package settings.consents

import androidx.annotation.Dimension
import androidx.annotation.StringRes

/**
 * A view model for the "no" items in the settings consents list.
 * @param icon the icon, or null
 * @param label the label text, or null
 * @param topMargin the top margin in the view
 */
data class SettingsConsentsNoItem(val icon: String?,
                                  @StringRes val label: Int?,
                                  @Dimension(unit = Dimension.PX) val topMargin: Int)
    : SettingsConsentsRow(viewType = 4)
