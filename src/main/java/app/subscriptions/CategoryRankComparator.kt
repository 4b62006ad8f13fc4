/*
 * Orders CategoryInfo values by ascending rank; a null or non-CategoryInfo argument fails the
 * cast.
 */
package app.subscriptions

import hu.ixvoza.apps.models.customer.CategoryInfo

internal class CategoryRankComparator<T> : Comparator<Any?> {
    override fun compare(categoryA: Any?, categoryB: Any?): Int =
        compareValues((categoryA as CategoryInfo).rank, (categoryB as CategoryInfo).rank)
}
