/*
 * Gives personal-information card actions their spoken label and hint as extension properties
 * visible only inside this module.
 */
package accountlist

import settings.personalinfo.SettingsPersonalInformationCardAction

// The personal-information card actions carry no accessibility texts of their own: the button's
// title is read out, with no hint.
internal val SettingsPersonalInformationCardAction.accessibilityLabel: String? get() = title
internal val SettingsPersonalInformationCardAction.accessibilityHint: String? get() = null
