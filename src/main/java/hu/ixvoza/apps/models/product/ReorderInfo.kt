/*
 * Gson model holding a price and an extra data string, both nullable.
 */
package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

data class ReorderInfo(
    @SerializedName("price")
    val price: Money?,
    @SerializedName("extraData")
    val extraData: String?
)
