/*
 * Appends an Offers row to the shared items list when offerTilesRow builds a carousel row from the
 * tiles and the view model's config values; when that call returns null, nothing is added. Offers
 * copies the row's ids, tiles and animation interval.
 */
package myservices2

import app.myservices2.NorsaLixOfferTile
import app.myservices2.offerTilesRow
import deviceitems.MyServicesDevicesItem
import hu.ixvoza.apps.models.offer.OfferTile
import hu.ixvoza.apps.myvodafone.ui.myservicesdevices.MyServicesDevicesViewModel

/**
 * Adds the offer carousel to the devices rows in items (the list it is given, changed in place),
 * built as on the other my-services screens.
 */
class OfferTilesAppender(val items: MutableList<Any?>, val viewModel: MyServicesDevicesViewModel) {

    fun append(offerTiles: List<OfferTile>) {
        val row = offerTilesRow(offerTiles, viewModel.configValues) ?: return
        items.add(Offers(row.itemIds, row.items, row.animationInterval))
    }

    /**
     * The carousel row, view type 6 (the devices adapter has no holder for it yet).
     */
    data class Offers(
        val itemIds: String?,
        val items: List<NorsaLixOfferTile>,
        val animationInterval: Long?
    ) : MyServicesDevicesItem(6)
}
