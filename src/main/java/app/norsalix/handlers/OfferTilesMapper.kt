/*
 * Delegates to offerTilesRow with the view model's config provider and appends the row only when
 * one comes back, so an empty tile list adds nothing.
 */
package app.norsalix.handlers

import app.myservices2.TypedItem
import app.myservices2.offerTilesRow
import hu.ixvoza.apps.models.offer.OfferTile
import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel

/**
 * Adds the offer carousel of the plan to items (changed in place), as the other my-services
 * screens build it.
 */
class OfferTilesMapper(val items: MutableList<TypedItem>, val viewModel: NorsaLixViewModel) {

    fun invoke(offerTiles: List<OfferTile>) {
        offerTilesRow(offerTiles, viewModel.configValueProvider)?.let { items.add(it) }
    }
}
