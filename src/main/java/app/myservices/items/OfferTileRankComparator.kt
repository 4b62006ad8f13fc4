/*
 * Orders OfferTiles by ascending rank using compareValues, which puts null ranks first.
 */
package app.myservices.items

import hu.ixvoza.apps.models.offer.OfferTile

class OfferTileRankComparator<T> : Comparator<OfferTile> {

    override fun compare(lhs: OfferTile, rhs: OfferTile): Int {
        return compareValues(lhs.rank, rhs.rank)
    }
}
