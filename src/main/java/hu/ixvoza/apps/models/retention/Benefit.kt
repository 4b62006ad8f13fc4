/*
 * Holds one benefit that Gson fills from the JSON keys id, rank, title and description; any field
 * is null when its key is missing.
 */
package hu.ixvoza.apps.models.retention

import com.google.gson.annotations.SerializedName

data class Benefit(@SerializedName("id")
                   val id: String?,
                   @SerializedName("rank")
                   val rank: Int?,
                   @SerializedName("title")
                   val title: String?,
                   @SerializedName("description")
                   val description: String?
)
