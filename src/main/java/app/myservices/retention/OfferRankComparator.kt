package app.myservices.retention

import hu.ixvoza.apps.models.offer.OfferTile
import java.util.Comparator

/**
 * Compare offer tiles by rank field.
 */
class OfferRankComparator<T : OfferTile> : Comparator<T> {
    /**
     * Sorts in ascending rank order, and nulls come first if rank is nullable.
     */
    override fun compare(chip1: T, chip2: T) = compareValues(chip1.rank, chip2.rank)
}
