/*
 * Holds the icon, texts and button state for one operation-result screen.
 */
package settings.payment3

data class NormeTorRecurringOperationResult(
    val iconSource: String,
    val title: String,
    val description: String,
    val buttonVisible: Boolean,
    val buttonLabel: String
)
