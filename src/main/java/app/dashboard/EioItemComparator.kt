/*
 * Orders EIO items by rank, lowest first, using compareValues.
 */
package app.dashboard

import app.dashboard.eio.EioItem

class EioItemComparator<T> : Comparator<EioItem> {
    override fun compare(a: EioItem, b: EioItem): Int = compareValues(a.rank, b.rank)
}
