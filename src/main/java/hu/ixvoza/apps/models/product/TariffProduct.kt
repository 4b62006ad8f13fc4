package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName

/**
 * Base information about products (can be tariff or tariff options)
 */
open class TariffProduct(
    /** * Product id */
    @SerializedName("id")
    val id: String?
)
