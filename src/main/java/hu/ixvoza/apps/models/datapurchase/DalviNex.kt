/*
 * Purchasable data add-on that adds category, data amount, description, action buttons, extra data
 * and availability period to AddonBase. Its id, name, price and overFill are plain parameters
 * rather than properties, so no JSON key is declared twice.
 */
package hu.ixvoza.apps.models.datapurchase

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.Money

class DalviNex(
    id: String?,
    name: String?,
    price: Money?,
    overFill: String?,

    @SerializedName("categoryName")
    val categoryName: String?,

    @SerializedName("dataAmount")
    val dataAmount: Quantity?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("actions")
    val actions: List<AddonActionButton?>?,

    @SerializedName("extraData")
    val extraData: String?,

    @SerializedName("availabilityPeriod")
    val availabilityPeriod: String?
) : AddonBase(id, name, price, overFill)
