/*
 * Sorts product usage entries by ascending rank, comparing the ranks with compareValues.
 */
package app.myservices2

import hu.ixvoza.apps.models.product.ProductUsage

class ProductUsageRankComparator<T : ProductUsage> : Comparator<T> {

    override fun compare(r1: T, r2: T): Int {
        return compareValues(r1.rank, r2.rank)
    }
}
