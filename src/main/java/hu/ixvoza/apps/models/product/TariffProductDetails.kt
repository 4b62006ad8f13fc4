package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionBase
import hu.ixvoza.apps.models.common.Money
import t9.Json

/**
 * Additional information about products (can be tariff or tariff option)
 */
class TariffProductDetails(

    id: String?,

    /** * Product name */
    @Json("name")
    val name: String?,

    /** * Product description */
    @Json("description")
    val description: String?,

    @Json("activationAction")
    val activationAction: ActionBase?,
    @Json("extraData")
    val extraData: String?, @Json("price")
    val price: Money?, @Json("availabilityPeriod")
    val availabilityPeriod: String?
) : TariffProduct(id)
