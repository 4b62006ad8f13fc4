/*
 * Orders data usage entries by ascending rank, comparing the ranks with compareValues.
 */
package app.myservices2

import hu.ixvoza.apps.models.product.DataUsage

class DataUsageRankComparator<T : DataUsage> : Comparator<T> {

    override fun compare(r1: T, r2: T): Int {
        return compareValues(r1.rank, r2.rank)
    }
}
