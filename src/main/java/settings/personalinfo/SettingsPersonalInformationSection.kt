/*
 * Section heading row with view type 0, holding an Int label.
 */
package settings.personalinfo

data class SettingsPersonalInformationSection(val label: Int) : PersonalInfoItem2(0)
