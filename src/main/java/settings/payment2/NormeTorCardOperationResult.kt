package settings.payment2

/**
 * A null icon source is allowed; the button label is required even when hidden.
 */
data class NormeTorCardOperationResult(
    val iconSource: String?,
    val title: String,
    val description: String,
    val buttonVisible: Boolean,
    val buttonLabel: String
)
