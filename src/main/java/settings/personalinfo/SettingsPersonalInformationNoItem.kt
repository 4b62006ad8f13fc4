/*
 * Placeholder row with view type 2: an icon, an optional label and a top margin.
 */
package settings.personalinfo

data class SettingsPersonalInformationNoItem(
        val icon: String?,
        val label: Int?,
        val topMargin: Int
) : PersonalInfoItem2(2)
