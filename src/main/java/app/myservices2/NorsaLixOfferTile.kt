/*
 * Describes one carousel offer tile as DashboardTileData, with id, texts, text color, fallback
 * image theme and background image. It adds a link that is not one of the interface's overridden
 * members.
 */
package app.myservices2

import app.ui.adapter.DashboardTileData
import images.FallbackImageTheme

data class NorsaLixOfferTile(
    override val carouselId: String?,
    override val carouselTitle: String,
    val carouselLink: String?,
    override val carouselSubtitle: String,
    override val carouselTextColorRes: Int,
    override val carouselTheme: FallbackImageTheme,
    override val carouselBackgroundImageSource: String?
) :
    DashboardTileData
