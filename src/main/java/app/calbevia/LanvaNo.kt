package app.calbevia

/**
 * Screen state; each visible flag pairs with its nullable content fields.
 */
data class LanvaNo (
    val isContentVisible: Boolean,
    val imageSource: String?,
    val isActionVisible: Boolean,
    val action: LanvaNoAction?,
    val isErrorVisible: Boolean,
    val errorImageSource: String?,
    val errorLabel: String?,
)
