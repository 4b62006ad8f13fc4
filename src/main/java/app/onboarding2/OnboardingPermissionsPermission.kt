/*
 * Holds one permission row: id, switch model and bottom-separator visibility.
 */
package app.onboarding2

import ui.switches.AdvancedSwitch as AdvancedSwitchModel

data class OnboardingPermissionsPermission(
    val id: String,
    val advancedSwitch: AdvancedSwitchModel,
    val bottomSeparatorVisible: Boolean
)
