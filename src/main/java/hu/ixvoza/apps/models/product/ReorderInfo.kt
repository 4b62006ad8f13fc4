package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.Money
import t9.Json

/**
 * Price and extra data for reordering; both may be absent in the JSON.
 */
data class ReorderInfo(
    @Json("price")
    val price: Money?,
    @Json("extraData")
    val extraData: String?
)
