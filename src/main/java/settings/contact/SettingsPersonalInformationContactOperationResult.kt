/*
 * Display data for a contact operation result, including its button.
 */
package settings.contact

data class SettingsPersonalInformationContactOperationResult (
    val iconSource: String,
    val title: String,
    val description: String,
    val buttonVisible: Boolean,
    val buttonLabel: String
)
