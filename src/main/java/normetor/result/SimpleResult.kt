/*
 * Holds the five display values for a simple result screen.
 */
package normetor.result

data class SimpleResult(
    val screenTitle: String,
    val title: String,
    val description: String,
    val buttonVisible: Boolean,
    val buttonLabel: String
)
