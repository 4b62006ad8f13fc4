/*
 * Card row with view type 1: an optional title, its editable list of items, and an optional
 * action.
 */
package settings.personalinfo

data class SettingsPersonalInformationCard(
        val id: String?,
        val title: String?,
        val isTitleVisible: Boolean,
        val cardItems: MutableList<SettingsPersonalInformationCardItem>,
        val cardAction: SettingsPersonalInformationCardAction?
) : PersonalInfoItem2(1)
