/*
 * One label and value pair on a card, each with its own visibility flag.
 */
package settings.personalinfo

data class SettingsPersonalInformationCardItem(
        val id: String?,
        val label: String?,
        val labelVisible: Boolean,
        val value: String?,
        val valueVisible: Boolean
)
