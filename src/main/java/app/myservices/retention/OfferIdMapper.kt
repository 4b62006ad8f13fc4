/*
 * Maps an offer tile to its id string; a missing id becomes empty.
 */
package app.myservices.retention

import hu.ixvoza.apps.models.offer.OfferTile
import kotlin.jvm.internal.Lambda

object OfferIdMapper : Lambda<String>(1), (OfferTile) -> String {
    override fun invoke(offer: OfferTile): String = offer.id.orEmpty()
}
