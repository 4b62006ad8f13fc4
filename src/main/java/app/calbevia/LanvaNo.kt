/*
 * Display state for a view with a content image, an optional action, and an error image with a
 * label, each shown or hidden by its own flag.
 */
package app.calbevia

data class LanvaNo (
    @JvmField
    val isContentVisible: Boolean,
    @JvmField
    val imageSource: String?,
    @JvmField
    val isActionVisible: Boolean,
    val action: LanvaNoAction?,
    @JvmField
    val isErrorVisible: Boolean,
    @JvmField
    val errorImageSource: String?,
    @JvmField
    val errorLabel: String?,
)
