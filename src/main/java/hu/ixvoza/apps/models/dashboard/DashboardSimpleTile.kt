package hu.ixvoza.apps.models.dashboard

import t9.b_2

class DashboardSimpleTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @b_2("combineId") val combineId: String?,
    @b_2("subtitle") val subtitle: String?,
    @b_2("description") val description: String?,
    @b_2("theme") val theme: Theme?,
    @b_2("size") val size: String?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link) {
    companion object {
        /**
         * Size strings are matched exactly against the payload's size field, so changing them
         * breaks matching.
         */
        const val SIZE_TERTIARY = "w50h50"
        const val SIZE_SIMPLE_BIG = "w100h100"
    }
}
