/*
 * Turns offer tiles into one carousel row appended to the shared retention list, reading the
 * switch interval from the view model's config values.
 */
package app.retention.handlers

import app.myservices.retention.OfferIdMapper
import app.myservices.retention.OfferRankComparator
import app.myservices.retention.RetentionItem
import app.myservices.retention.RetentionOfferTile
import app.myservices.retention.RetentionOffers
import hu.ixvoza.apps.models.offer.OfferTile
import hu.ixvoza.apps.models.offer.OfferTileTheme
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicesretention.MyServicesRetentionViewModel
import images.FallbackImageTheme

/**
 * Adds the offer carousel to the retention rows in items (the list it is given, changed in place):
 * tiles in rank order, the row's ids are the tile ids joined with ";", and the carousel switches
 * after the configured interval when that is a positive number (as the other my-services screens).
 */
class OfferTileItemsBuilder(val items: MutableList<RetentionItem>, val viewModel: MyServicesRetentionViewModel) {

    fun addTiles(offerTiles: List<OfferTile>) {
        // No tiles means no carousel row at all, not an empty one.
        if (offerTiles.isEmpty()) {
            return
        }
        // Sorted once, and the same order feeds both the tiles and the joined ids, so the two line
        // up.
        val sorted = offerTiles.sortedWith(OfferRankComparator<OfferTile>())
        val tiles = sorted.map { tile ->
            // Only the red theme switches to white text, as on the dashboard tiles.
            val red = tile.theme == OfferTileTheme.RED
            RetentionOfferTile(
                tile.id,
                tile.title ?: "",
                tile.link,
                tile.subtitle ?: "",
                if (red) R.color.vfhu_white else R.color.vfhu_dark_grey,
                if (red) FallbackImageTheme.RED else FallbackImageTheme.LIGHT,
                tile.background ?: if (red) "fallback_image_16_9_red" else "fallback_image_16_9_white"
            )
        }
        // Any text that is not a whole number above zero gives null: "5000" gives 5000, while "",
        // "abc", "0" and "-3" give null.
        val interval = viewModel.configValueProvider.getText("carousel_switch_interval").toLongOrNull()?.takeIf { it > 0 }
        // Each call appends another row; it never replaces an earlier carousel.
        items.add(RetentionOffers(sorted.joinToString(";", transform = OfferIdMapper), tiles, interval))
    }
}
