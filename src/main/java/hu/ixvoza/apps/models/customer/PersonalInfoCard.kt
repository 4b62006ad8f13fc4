/*
 * Gson model of a card that groups PersonalInfoItem rows under a title and has an optional
 * ActionButton, with nullable id and rank.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.ActionButton

data class PersonalInfoCard(
    @SerializedName("id") val id: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("personalInfoItems") val personalInfoItems: List<PersonalInfoItem>?,
    @SerializedName("action") val action: ActionButton?,
)
