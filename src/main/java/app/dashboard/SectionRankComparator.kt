/*
 * Orders dashboard sections by rank, lowest first, using compareValues.
 */
package app.dashboard

import hu.ixvoza.apps.models.dashboard.DashboardSection

class SectionRankComparator<T> : Comparator<DashboardSection> {
    override fun compare(a: DashboardSection, b: DashboardSection): Int = compareValues(a.rank, b.rank)
}
