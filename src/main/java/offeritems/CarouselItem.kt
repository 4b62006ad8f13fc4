package offeritems

import app.ui.adapter.DashboardTileData
import images.FallbackImageTheme

/**
 * One tile of the offers carousel; carouselLink (the screen the tile opens) is its own field,
 * outside DashboardTileData.
 */
data class CarouselItem(
    override val carouselId: String?,
    override val carouselTitle: String,
    val carouselLink: String?,
    override val carouselSubtitle: String,
    override val carouselTextColorRes: Int,
    override val carouselTheme: FallbackImageTheme,
    override val carouselBackgroundImageSource: String
) : DashboardTileData
