package hu.ixvoza.apps.models.dashboard

import t9.b_2

/**
 * Adds text, amount and badge keys to the shared tile keys; amountValue and amountUnit arrive as
 * separate strings, and badge is an Int here.
 */
class DashboardSecondaryTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @b_2("subtitle") val subtitle: String?,
    @b_2("description") val description: String?,
    @b_2("descriptionExt") val descriptionExt: String?,
    @b_2("amountValue") val amountValue: String?,
    @b_2("amountUnit") val amountUnit: String?,
    @b_2("badge") val badge: Int?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link)
