package hu.ixvoza.apps.models.dashboard

import t9.b_2

class DashboardSection(
    @b_2("id") val id: String?,
    @b_2("title") val title: String?,
    @b_2("rank") val rank: Int?
) {
    companion object {
        /**
         * Rank value reserved for the primary section.
         */
        const val PRIMARY_RANK = 0
    }
}
