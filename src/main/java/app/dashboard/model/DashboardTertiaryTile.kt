/*
 * Builds a display-ready tertiary dashboard tile from a simple tile. fromSimpleTile replaces
 * missing text with empty strings and defaults the theme to Light. It then picks the text color
 * and fallback image theme from that theme, and reuses the text color as the image foreground
 * color. The tile reports type 5 to DashboardTile.
 */
package app.dashboard.model

import hu.ixvoza.apps.models.dashboard.DashboardSimpleTile
import hu.ixvoza.apps.models.dashboard.Theme
import hu.ixvoza.apps.myvodafone.R
import images.FallbackImageTheme

data class DashboardTertiaryTile(
    override val id: String?,
    @JvmField
    val title: String,
    override val link: String?,
    @JvmField
    val iconSource: String?,
    @JvmField
    val subtitle: String,
    @JvmField
    val description: String,
    val theme: Theme,
    @JvmField
    val textColorRes: Int?,
    @JvmField
    val fallbackImageTheme: FallbackImageTheme,
    @JvmField
    val imageForegroundColorRes: Int?,
    @JvmField
    val backgroundImageSource: String?
) : DashboardTile(5) {

    companion object {
        @JvmStatic
        fun fromSimpleTile(tile: DashboardSimpleTile): DashboardTertiaryTile {
            val theme = tile.theme ?: Theme.Light
            // Only Red gets white text and the RED fallback; every other theme, including the
            // Light default, gets dark grey and LIGHT.
            val (textColorRes, fallbackImageTheme) = when(theme) {
                Theme.Red -> R.color.vfhu_white to FallbackImageTheme.RED
                else -> R.color.vfhu_dark_grey to FallbackImageTheme.LIGHT
            }

            return DashboardTertiaryTile(
                id = tile.id,
                title = tile.title ?: "",
                link = tile.link,
                iconSource = tile.icon,
                subtitle = tile.subtitle ?: "",
                description = tile.description ?: "",
                theme = theme,
                textColorRes = textColorRes,
                fallbackImageTheme = fallbackImageTheme,
                imageForegroundColorRes = textColorRes,
                backgroundImageSource = tile.background
            )
        }
    }
}
