/*
 * Orders dashboard base tiles by rank, lowest first, using compareValues on the two ranks.
 */
package app.dashboard

import hu.ixvoza.apps.models.dashboard.DashboardBaseTile

class BaseTileRankComparator<T> : Comparator<DashboardBaseTile> {
    override fun compare(o1: DashboardBaseTile, o2: DashboardBaseTile): Int =
        compareValues(o1.rank, o2.rank)
}
