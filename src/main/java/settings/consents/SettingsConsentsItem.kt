package settings.consents

/**
 * A view model for the consent items in the settings consents list.
 * @param id the consent id
 * @param name the consent name
 * @param description the consent description
 * @param values the consent values
 * @param selectedValue the selected consent value, or null if no value is selected
 */
data class SettingsConsentsItem(@JvmField
                                val id: String?,
                                @JvmField
                                val name: String?,
                                @JvmField
                                val description: String?,
                                val values: List<String>,
                                var selectedValue: String?)
    : SettingsConsentsRow(viewType = 2)
