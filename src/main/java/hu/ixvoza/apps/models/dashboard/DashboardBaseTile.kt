package hu.ixvoza.apps.models.dashboard

import t9.b_2

/**
 * Open so tile variants inherit the shared keys; subclasses pass these through their own
 * constructors unchanged.
 */
open class DashboardBaseTile(
    @b_2("id") val id: String?,
    @b_2("sectionId") val sectionId: String?,
    @b_2("title") val title: String?,
    @b_2("background") val background: String?,
    @b_2("icon") val icon: String?,
    @b_2("rank") val rank: Int?,
    @b_2("link") val link: String?
)
