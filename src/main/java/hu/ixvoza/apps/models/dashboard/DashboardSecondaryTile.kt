/*
 * Extends the base tile with a subtitle, two description strings, an amount split into value and
 * unit strings, and an integer badge.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

/**
 * DashboardTiles holds at most one of these, unlike the tile kinds that come in lists.
 */
class DashboardSecondaryTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionExt") val descriptionExt: String?,
    @SerializedName("amountValue") val amountValue: String?,
    @SerializedName("amountUnit") val amountUnit: String?,
    @SerializedName("badge") val badge: Int?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link)
