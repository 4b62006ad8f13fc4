package app.ui.adapter

import images.FallbackImageTheme

/**
 * Model bound into each carousel page by ItemHost through TileBinding.
 */
interface DashboardTileData {
    val carouselId: String?
    val carouselTitle: String
    val carouselSubtitle: String
    val carouselTextColorRes: Int?
    val carouselTheme: FallbackImageTheme
    val carouselBackgroundImageSource: String?
}
