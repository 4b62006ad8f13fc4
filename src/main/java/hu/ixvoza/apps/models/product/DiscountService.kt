/*
 * Gson-parsed service entry of rank, icon and name; any may be null.
 */
package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName

data class DiscountService(
    @SerializedName("rank") val rank: Int?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("name") val name: String?
)
