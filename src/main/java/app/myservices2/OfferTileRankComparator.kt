/*
 * Sorts items by ascending OfferTile rank; a null or non-OfferTile argument makes the cast throw.
 */
package app.myservices2

import hu.ixvoza.apps.models.offer.OfferTile

import java.util.Comparator

class OfferTileRankComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int = compareValues(
        (a as OfferTile).rank,
        (b as OfferTile).rank
    )
}
