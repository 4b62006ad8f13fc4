package app.ui.adapter

import images.FallbackImageTheme

/**
 * Model bound into each carousel page by ItemHost through TileBinding.
 */
interface DashboardTileData {
    val image: FallbackImageTheme?
    val title: String
    val subtitle: String
    val link: String?
    val description: String?
    val position: Int?
}
