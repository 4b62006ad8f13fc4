package hu.ixvoza.apps.models.dashboard

import t9.b_2

/**
 * Adds badge and hidden on top of the shared tile keys; both may be null when absent.
 */
class DashboardMenuTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @b_2("badge") val badge: Int?,
    @b_2("hidden") val hidden: Boolean?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link)
