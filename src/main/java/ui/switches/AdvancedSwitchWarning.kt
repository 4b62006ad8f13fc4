package ui.switches

import androidx.annotation.StringRes

/**
 * The warning an AdvancedSwitch shows while it is off: a title, a description and the text of a
 * link the user can follow.
 */
data class AdvancedSwitchWarning(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val link: Int
)
