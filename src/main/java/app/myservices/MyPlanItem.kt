/*
 * Builds one MyServicesOTTOffers row from offer tiles and appends it to the end of the shared
 * items list. Tiles are sorted with OfferTileRankComparator, and each becomes a
 * MyServicesOTTOfferTile whose text colour, fallback image theme and fallback background depend on
 * whether its theme is red. The switch interval is read from the view model's config provider.
 */
package app.myservices

import app.myservices.items.MyServicesItem
import app.myservices.items.MyServicesOTTOfferTile
import app.myservices.items.MyServicesOTTOffers
import app.myservices.items.OfferTileIdFunction
import app.myservices.items.OfferTileRankComparator
import hu.ixvoza.apps.models.offer.OfferTile
import hu.ixvoza.apps.models.offer.OfferTileTheme
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicesott.MyServicesOTTViewModel
import images.FallbackImageTheme

/**
 * Adds the offer carousel to the OTT rows in items (the list it is given, changed in place).
 */
class MyPlanItem(val items: MutableList<MyServicesItem>, val viewModel: MyServicesOTTViewModel) {

    /**
     * Tiles are shown in rank order; the row's ids are the tile ids joined with ";", and the
     * carousel switches after the configured interval when that is a positive number.
     */
    fun addOfferTiles(offerTiles: List<OfferTile>) {
        // An empty tile list adds no carousel row at all rather than an empty one.
        if (offerTiles.isEmpty()) {
            return
        }
        val sorted = offerTiles.sortedWith(OfferTileRankComparator<OfferTile>())
        val tiles = sorted.map { tile ->
            // Only the red theme switches to white text, as on the dashboard tiles.
            val red = tile.theme == OfferTileTheme.RED
            // Null title and subtitle become empty text; a tile without its own background gets
            // the red or white 16:9 fallback image name, by theme.
            MyServicesOTTOfferTile(
                tile.id,
                tile.title ?: "",
                tile.link,
                tile.subtitle ?: "",
                if (red) R.color.vfhu_white else R.color.vfhu_dark_grey,
                if (red) FallbackImageTheme.RED else FallbackImageTheme.LIGHT,
                tile.background ?: if (red) "fallback_image_16_9_red" else "fallback_image_16_9_white"
            )
        }
        // Example: a config text of "5000" gives 5000; "0", "-3" or "abc" all give null, so the
        // row gets no interval.
        val interval = viewModel.configValueProvider.getText("carousel_switch_interval").toLongOrNull()?.takeIf { it > 0 }
        items.add(MyServicesOTTOffers(sorted.joinToString(";", transform = OfferTileIdFunction), tiles, interval))
    }
}
