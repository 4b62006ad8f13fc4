/*
 * One label and value row of a PersonalInfoCard, with id and rank, all nullable.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

data class PersonalInfoItem(
    @SerializedName("id") val id: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: String?,
)
