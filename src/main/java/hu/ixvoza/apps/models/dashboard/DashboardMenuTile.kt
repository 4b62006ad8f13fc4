/*
 * Extends the base tile with an integer badge count and a hidden flag, both nullable, so a missing
 * flag stays null rather than false.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

class DashboardMenuTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @SerializedName("badge") val badge: Int?,
    @SerializedName("hidden") val hidden: Boolean?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link)
