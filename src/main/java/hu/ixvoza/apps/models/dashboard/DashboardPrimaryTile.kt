package hu.ixvoza.apps.models.dashboard

import t9.b_2

/**
 * Usage and roll-over values arrive as strings with separate unit strings, while usageProportion
 * is the only numeric field, nullable like the rest.
 */
class DashboardPrimaryTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @b_2("usageValue") val usageValue: String?,
    @b_2("usageProportion") val usageProportion: Float?,
    @b_2("usageUnit") val usageUnit: String?,
    @b_2("usageDescription") val usageDescription: String?,
    @b_2("remainingDescription") val remainingDescription: String?,
    @b_2("expirationDescription") val expirationDescription: String?,
    @b_2("limitationDescription") val limitationDescription: String?,
    @b_2("rollOverValue") val rollOverValue: String?,
    @b_2("rollOverUnit") val rollOverUnit: String?,
    @b_2("rollOverDescription") val rollOverDescription: String?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link)
