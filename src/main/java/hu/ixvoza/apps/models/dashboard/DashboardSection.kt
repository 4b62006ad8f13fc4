/*
 * Holds a dashboard section's id, title and rank.
 */
package hu.ixvoza.apps.models.dashboard

import com.google.gson.annotations.SerializedName

class DashboardSection(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("rank") val rank: Int?
) {
    companion object {
        /**
         * Gives rank value 0 a name; this class never compares against it.
         */
        const val PRIMARY_RANK = 0
    }
}
