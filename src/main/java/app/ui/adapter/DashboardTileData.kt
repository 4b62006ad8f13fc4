/*
 * Describes one carousel tile; the default getters expose its properties under the names the tile
 * binding reads, so an implementer only supplies the properties, and nullable ones pass through as
 * null.
 */
package app.ui.adapter

import images.FallbackImageTheme

interface DashboardTileData {
    val carouselId: String?
    val carouselTitle: String
    val carouselSubtitle: String
    val carouselTextColorRes: Int?
    val carouselTheme: FallbackImageTheme
    val carouselBackgroundImageSource: String?

    // The getters the tile binding (PromoTileBinding) reads; the content description is the title.
    fun getContentDescription(): String? = carouselTitle
    fun getImageUrl(): String? = carouselBackgroundImageSource
    fun getTitle(): String = carouselTitle
    fun getSubtitle(): String = carouselSubtitle
    fun getTextColor(): Int? = carouselTextColorRes
    fun getFallbackImageTheme(): FallbackImageTheme = carouselTheme
}
