package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName

/**
 * Groups the promotion, included services, discount details and marketing content of a discount;
 * every field is nullable, so a missing part arrives as null.
 */
data class DiscountInfo(
    /**
     * Discount promotion
     */
    @field:SerializedName("discountPromo") val discountPromo: DiscountPromo?,

    /**
     * List of included services
     */
    @field:SerializedName("includedServices") val includedServices: List<DiscountService>?,

    /**
     * Discount details
     */
    @field:SerializedName("discountDetails") val discountDetails: DiscountDetails?,

    /**
     * Marketing content of the active discount
     */
    @field:SerializedName("marketingContent") val marketingContent: String?
)
