package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

/**
 * Discount details
 */
data class DiscountDetails(
    /**
     * Monthly fee price of the package
     */
    @field:SerializedName("monthlyFee") val monthlyFee: Money?,

    /**
     * Discount level
     */
    @field:SerializedName("discountLevel") val discountLevel: String?,

    /**
     * Monthly fee price after discount applied
     */
    @field:SerializedName("discountedMonthlyFee") val discountedMonthlyFee: Money?,

    /**
     * Amount of the applied discount
     */
    @field:SerializedName("appliedDiscountAmount") val appliedDiscountAmount: Money?,

    /**
     * Action
     */
    @field:SerializedName("action") val action: ActionButton?
)
