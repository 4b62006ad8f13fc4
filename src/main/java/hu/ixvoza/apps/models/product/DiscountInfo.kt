package hu.ixvoza.apps.models.product

import t9.b_2

/**
 * Groups the promotion, included services, discount details and marketing content of a discount;
 * every field is nullable, so a missing part arrives as null.
 */
data class DiscountInfo(
    /**
     * Discount promotion
     */
    @field:b_2("discountPromo") val discountPromo: DiscountPromo?,

    /**
     * List of included services
     */
    @field:b_2("includedServices") val includedServices: List<DiscountService>?,

    /**
     * Discount details
     */
    @field:b_2("discountDetails") val discountDetails: DiscountDetails?,

    /**
     * Marketing content of the active discount
     */
    @field:b_2("marketingContent") val marketingContent: String?
)
