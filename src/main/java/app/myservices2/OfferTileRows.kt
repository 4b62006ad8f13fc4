/*
 * One function builds the offer carousel row for the my-services screens: it sorts the tiles with
 * OfferTileRankComparator, maps each to a NorsaLixOfferTile styled by whether its theme is red,
 * and returns a single NorsaLixOffers row for the caller to add.
 */
package app.myservices2

import app.configuration.TextProvider
import hu.ixvoza.apps.models.offer.OfferTile
import hu.ixvoza.apps.models.offer.OfferTileTheme
import hu.ixvoza.apps.myvodafone.R
import images.FallbackImageTheme

/**
 * The offer carousel of a my-services list, as the OTT screen builds it: tiles in rank order, the
 * row's ids are the tile ids joined with ";", and the carousel switches after the configured
 * interval when that is a positive number. Null when there are no tiles.
 */
fun offerTilesRow(offerTiles: List<OfferTile>, configValueProvider: TextProvider): NorsaLixOffers? {
    if (offerTiles.isEmpty()) {
        return null
    }
    val sorted = offerTiles.sortedWith(OfferTileRankComparator<OfferTile>())
    val tiles = sorted.map { tile ->
        // Only the red theme switches to white text, as on the dashboard tiles.
        val red = tile.theme == OfferTileTheme.RED
        // A red tile gets white text, the red fallback image theme and, without a background of
        // its own, the red 16:9 fallback image name; every other theme gets dark grey text and the
        // light or white variants. A null title or subtitle becomes empty text.
        NorsaLixOfferTile(
            tile.id,
            tile.title ?: "",
            tile.link,
            tile.subtitle ?: "",
            if (red) R.color.vfhu_white else R.color.vfhu_dark_grey,
            if (red) FallbackImageTheme.RED else FallbackImageTheme.LIGHT,
            tile.background ?: if (red) "fallback_image_16_9_red" else "fallback_image_16_9_white"
        )
    }
    // Example: "5000" gives 5000, while "0", "-3" or "abc" give null, so no interval is set.
    val interval = configValueProvider.getText("carousel_switch_interval").toLongOrNull()?.takeIf { it > 0 }
    return NorsaLixOffers(sorted.joinToString(";", transform = OfferTileIdExtractor), tiles, interval)
}
