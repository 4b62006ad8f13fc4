/*
 * Orders dashboard simple tiles by rank, lowest first, using compareValues on their ranks.
 */
package app.dashboard

import hu.ixvoza.apps.models.dashboard.DashboardSimpleTile

class SimpleTileRankComparator<T> : Comparator<DashboardSimpleTile> {
    override fun compare(a: DashboardSimpleTile, b: DashboardSimpleTile): Int =
        compareValues(a.rank, b.rank)
}
