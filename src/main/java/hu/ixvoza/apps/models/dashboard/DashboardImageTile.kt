package hu.ixvoza.apps.models.dashboard

import t9.b_2

/**
 * Base keys are plain parameters here, so only subtitle is declared as a new property.
 */
class DashboardImageTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @b_2("subtitle") val subtitle: String?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link)
