/*
 * Adds a subtitle to the base tile fields; Gson fills the inherited fields through the
 * superclass's annotated properties.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

class DashboardImageTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @SerializedName("subtitle") val subtitle: String?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link)
