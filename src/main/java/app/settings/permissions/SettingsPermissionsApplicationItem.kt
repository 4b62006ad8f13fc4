/*
 * Immutable values for one permission row, plus whether its separator shows.
 */
package app.settings.permissions

data class SettingsPermissionsApplicationItem(
    val title: Int,
    val description: Int,
    val status: Int,
    val iconRes: Int,
    val separatorVisible: Boolean
)
