/*
 * Value with an optional icon source, a title, a description and a button's visibility and label.
 * @JvmField lets Java read the fields directly, without getters.
 */
package settings.payment2

data class NormeTorCardOperationResult(
    @JvmField
    val iconSource: String?,
    @JvmField
    val title: String,
    @JvmField
    val description: String,
    @JvmField
    val buttonVisible: Boolean,
    @JvmField
    val buttonLabel: String
)
