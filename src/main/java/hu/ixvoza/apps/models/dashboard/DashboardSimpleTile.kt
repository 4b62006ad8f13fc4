/*
 * Extends the base tile with a combine id, subtitle, description, theme and a size string.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

class DashboardSimpleTile(
    id: String?,
    sectionId: String?,
    title: String?,
    background: String?,
    icon: String?,
    rank: Int?,
    link: String?,
    @SerializedName("combineId") val combineId: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("theme") val theme: Theme?,
    @SerializedName("size") val size: String?
) : DashboardBaseTile(id, sectionId, title, background, icon, rank, link) {
    /**
     * These are named values for size, which is a plain String, so other size codes still decode
     * without error.
     */
    companion object {
        const val SIZE_TERTIARY = "w50h50"
        const val SIZE_SIMPLE_BIG = "w100h100"
    }
}
