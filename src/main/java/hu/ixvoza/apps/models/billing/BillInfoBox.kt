/*
 * Info box text and an optional ActionBase, each mapped from a JSON key by Gson.
 */
package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.ActionBase

data class BillInfoBox(
    @SerializedName("description") val description: String?,
    @SerializedName("action") val action: ActionBase?
)
