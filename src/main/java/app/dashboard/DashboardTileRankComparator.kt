/*
 * Orders dashboard tiles by rank, lowest first; equal ranks compare as 0.
 */
package app.dashboard

import hu.ixvoza.apps.models.dashboard.DashboardBaseTile

class DashboardTileRankComparator : Comparator<DashboardBaseTile> {
    override fun compare(o1: DashboardBaseTile, o2: DashboardBaseTile): Int {
        return compareValues(o1.rank, o2.rank)
    }
}
