package hu.ixvoza.apps.models.product

import t9.Json

/**
 * Base information about products (can be tariff or tariff options)
 */
open class TariffProduct(
    /** * Product id */
    @Json("id")
    val id: String?
)
