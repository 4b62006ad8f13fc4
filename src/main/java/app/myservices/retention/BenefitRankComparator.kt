/*
 * Orders benefits by ascending rank, for sorting benefit lists.
 */
package app.myservices.retention

import hu.ixvoza.apps.models.retention.Benefit
import java.util.Comparator

/**
 * Compare benefits by rank field.
 */
class BenefitRankComparator<T : Benefit> : Comparator<T> {
    /**
     * compareValues puts a null rank before any non-null rank.
     */
    override fun compare(chip1: T, chip2: T) = compareValues(chip1.rank, chip2.rank)
}
