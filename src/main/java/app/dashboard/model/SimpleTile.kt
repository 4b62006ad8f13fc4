/*
 * Builds a dashboard tile from a DashboardSimpleTile and also serves it to the carousel adapter
 * through DashboardTileData. The fromSimpleTile factory reads the source theme to pick the text
 * colour, fallback image theme and fallback image name. It then copies the fields, using empty
 * strings for a missing title or subtitle.
 */
package app.dashboard.model

import app.ui.adapter.DashboardTileData
import hu.ixvoza.apps.models.dashboard.DashboardSimpleTile
import hu.ixvoza.apps.models.dashboard.Theme
import hu.ixvoza.apps.myvodafone.R
import images.FallbackImageTheme
import images.ImageAspectRatio

data class SimpleTile(
    override val id: String?,
    @JvmField
    val title: String,
    override val link: String?,
    val combineId: String?,
    @JvmField
    val subtitle: String,
    val textColorRes: Int?,
    @JvmField
    val fallbackImageTheme: FallbackImageTheme,
    val backgroundImageSource: String
) : DashboardTile(6), DashboardTileData {

    /**
     * Each carousel property returns the matching tile field, so the carousel and the dashboard
     * show the same values.
     */
    override val carouselId get() = id
    override val carouselTitle get() = title
    override val carouselSubtitle get() = subtitle
    override val carouselTextColorRes get() = textColorRes
    override val carouselTheme get() = fallbackImageTheme
    override val carouselBackgroundImageSource get() = backgroundImageSource

    override fun toString(): String =
        "DashboardSimpleTile(id=$id, title=$title, link=$link, combineId=$combineId, subtitle=$subtitle, " +
            "textColorRes=$textColorRes, fallbackImageTheme=$fallbackImageTheme, " +
            "backgroundImageSource=$backgroundImageSource)"

    companion object {
        @JvmStatic
        fun fromSimpleTile(tile: DashboardSimpleTile?): SimpleTile {
            // The ratio is fixed at 16:9, so both theme branches below produce a 16_9 postfix.
            val imageRatio: ImageAspectRatio = ImageAspectRatio.SIXTEEN_TO_NINE

            val textColorRes: Int
            val imageTheme: FallbackImageTheme
            val imageSourcePostfix: String

            // A null tile or any theme other than Red takes the light branch: dark grey text,
            // LIGHT theme and the white postfix.
            when (tile?.theme) {
                Theme.Red -> {
                    textColorRes = R.color.vfhu_white
                    imageTheme = FallbackImageTheme.RED
                    imageSourcePostfix = when (imageRatio) {
                        ImageAspectRatio.SIXTEEN_TO_NINE -> "16_9_red"
                        else -> "1_1"
                    }
                }
                else -> {
                    textColorRes = R.color.vfhu_dark_grey
                    imageTheme = FallbackImageTheme.LIGHT
                    imageSourcePostfix = when (imageRatio) {
                        ImageAspectRatio.SIXTEEN_TO_NINE -> "16_9_white"
                        else -> "1_1"
                    }
                }
            }

            // A null tile still yields a tile, with null id, link and combineId and empty texts.
            // The background falls back only when the source has none: with the Red theme this
            // gives fallback_image_16_9_red, and with any other theme fallback_image_16_9_white.
            return SimpleTile(
                id = tile?.id,
                title = tile?.title ?: "",
                link = tile?.link,
                combineId = tile?.combineId,
                subtitle = tile?.subtitle ?: "",
                textColorRes = textColorRes,
                fallbackImageTheme = imageTheme,
                backgroundImageSource = tile?.background ?: "fallback_image_$imageSourcePostfix"
            )
        }
    }

}
