/*
 * Ranks 5, null, 2 order as null, 2, 5; equal ranks compare as 0.
 */
package app.offers

import hu.ixvoza.apps.models.offer.OfferItem

/**
 * Orders offers by rank, ascending; an offer without rank comes first.
 */
class OfferItemOrdering<T : OfferItem> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues(a.rank, b.rank)
}
