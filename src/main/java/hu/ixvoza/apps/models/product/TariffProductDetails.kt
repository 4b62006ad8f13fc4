package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionBase
import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

/**
 * Additional information about products (can be tariff or tariff option)
 */
class TariffProductDetails(

    id: String?,

    /** * Product name */
    @SerializedName("name")
    val name: String?,

    /** * Product description */
    @SerializedName("description")
    val description: String?,

    @SerializedName("activationAction")
    val activationAction: ActionBase?,
    @SerializedName("extraData")
    val extraData: String?, @SerializedName("price")
    val price: Money?, @SerializedName("availabilityPeriod")
    val availabilityPeriod: String?
) : TariffProduct(id)
