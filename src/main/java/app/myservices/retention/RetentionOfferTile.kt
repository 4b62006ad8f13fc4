/*
 * Holds the data for one offer card in a carousel and implements DashboardTileData, so it can be
 * passed wherever that interface is expected. Every field except carouselLink overrides an
 * interface member. The text color resource may be null, while the title, subtitle and theme are
 * required.
 */
package app.myservices.retention

import androidx.annotation.ColorRes
import app.ui.adapter.DashboardTileData
import images.FallbackImageTheme

data class RetentionOfferTile(
        override val carouselId: String?,
        override val carouselTitle: String,
        val carouselLink: String?,
        override val carouselSubtitle: String,
        @ColorRes
        override val carouselTextColorRes: Int?,
        override val carouselTheme: FallbackImageTheme,
        override val carouselBackgroundImageSource: String?) : DashboardTileData {

    /**
     * Lists carouselLink too, although it is not an interface member, and uses the
     * MyServicesRetentionOfferTile label instead of the class name.
     */
    override fun toString() = "MyServicesRetentionOfferTile(" +
            "carouselId=$carouselId" +
            ", carouselTitle=$carouselTitle" +
            ", carouselLink=$carouselLink" +
            ", carouselSubtitle=$carouselSubtitle" +
            ", carouselTextColorRes=$carouselTextColorRes" +
            ", carouselTheme=$carouselTheme" +
            ", carouselBackgroundImageSource=$carouselBackgroundImageSource" +
            ')'
}
