package ui.switches

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Model to display an AdvancedSwitch
 * @property icon the icon to display
 * @property title the bold mainText of the switch
 * @property description the non bold text of the switch
 * @property isChecked whether the switch is on initially
 * @property warning the strategy to warn the user about a missing permission; if null, no warning is given
 */
data class AdvancedSwitch(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    var isChecked: Boolean,
    val warning: AdvancedSwitchWarning? = null
)
