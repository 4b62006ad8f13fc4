/*
 * Groups an icon source, a title, a nullable description and a button's visibility and label into
 * one value-compared data class.
 */
package topup3

data class TopUpDeleteContactResult(
    val iconSource: String,
    val title: String,
    val description: String?,
    val buttonVisible: Boolean,
    val buttonLabel: String
)
