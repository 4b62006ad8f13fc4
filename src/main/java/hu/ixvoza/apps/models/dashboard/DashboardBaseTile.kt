/*
 * Holds the fields that every dashboard tile kind shares; each subclass passes these seven values
 * up and adds its own serialized fields.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

open class DashboardBaseTile(
    @SerializedName("id") val id: String?,
    @SerializedName("sectionId") val sectionId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("background") val background: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("link") val link: String?
)
