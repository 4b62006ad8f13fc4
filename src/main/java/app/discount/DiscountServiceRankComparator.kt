/*
 * Orders DiscountService values by ascending rank through compareValues, so the lower rank sorts
 * first.
 */
package app.discount

import hu.ixvoza.apps.models.product.DiscountService

class DiscountServiceRankComparator<T> : Comparator<DiscountService> {
    override fun compare(discountService1: DiscountService, discountService2: DiscountService): Int {
        return compareValues(discountService1.rank, discountService2.rank)
    }
}
