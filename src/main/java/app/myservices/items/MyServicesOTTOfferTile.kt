/*
 * Implements DashboardTileData for one offer carousel tile. carouselLink is the only property that
 * does not override the interface, so only this type has it.
 */
package app.myservices.items

import app.ui.adapter.DashboardTileData
import images.FallbackImageTheme

data class MyServicesOTTOfferTile(
    override val carouselId: String?,
    override val carouselTitle: String,
    val carouselLink: String?,
    override val carouselSubtitle: String,
    override val carouselTextColorRes: Int,
    override val carouselTheme: FallbackImageTheme,
    override val carouselBackgroundImageSource: String
) : DashboardTileData
