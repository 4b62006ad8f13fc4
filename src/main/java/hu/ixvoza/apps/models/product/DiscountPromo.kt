/*
 * Gson-parsed discount promotion block from the title, description and action keys; each may be
 * null.
 */
package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import com.google.gson.annotations.SerializedName

data class DiscountPromo(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("action") val action: ActionButton?
)
