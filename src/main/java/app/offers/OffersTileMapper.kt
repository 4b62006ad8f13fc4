/*
 * Builds one CarouselState row from offer tiles and appends it to the end of the caller's list.
 * Tiles are sorted with OfferTileRankComparator, and each becomes a CarouselItem whose text
 * colour, fallback image theme and fallback background depend on whether its theme is red. The
 * switch interval is read from the view model's configValues.
 */
package app.offers

import app.myservices.items.OfferTileIdFunction
import app.myservices.items.OfferTileRankComparator
import hu.ixvoza.apps.models.offer.OfferTile
import hu.ixvoza.apps.models.offer.OfferTileTheme
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel
import images.FallbackImageTheme
import offeritems.CarouselItem
import offeritems.CarouselState
import offeritems.OffersListItem

/**
 * Adds the offer tiles' carousel to the offers rows in items (the list it is given, changed in
 * place), ahead of the offers section.
 */
class OffersTileMapper(val items: MutableList<OffersListItem>, val viewModel: OffersViewModel) {

    /**
     * Tiles are shown in rank order; the row's header is the tile ids joined with ";", and the
     * carousel switches after the configured interval when that is a positive number.
     */
    fun mapTiles(tiles: List<OfferTile>) {
        // An empty tile list adds no carousel row at all.
        if (tiles.isEmpty()) {
            return
        }
        val sorted = tiles.sortedWith(OfferTileRankComparator<OfferTile>())
        val carouselItems = sorted.map { tile ->
            // Only the red theme switches to white text, as on the dashboard tiles.
            val red = tile.theme == OfferTileTheme.RED
            // A null title or subtitle becomes empty text; a tile without a background of its own
            // gets the red or white 16:9 fallback image name, by theme.
            CarouselItem(
                tile.id,
                tile.title ?: "",
                tile.link,
                tile.subtitle ?: "",
                if (red) R.color.vfhu_white else R.color.vfhu_dark_grey,
                if (red) FallbackImageTheme.RED else FallbackImageTheme.LIGHT,
                tile.background ?: if (red) "fallback_image_16_9_red" else "fallback_image_16_9_white"
            )
        }
        // Example: "5000" gives 5000, while "0", "-3" or "abc" give null, so the carousel gets no
        // interval.
        val interval = viewModel.configValues.getText("carousel_switch_interval").toLongOrNull()?.takeIf { it > 0 }
        items.add(CarouselState(sorted.joinToString(";", transform = OfferTileIdFunction), carouselItems, interval))
    }
}
