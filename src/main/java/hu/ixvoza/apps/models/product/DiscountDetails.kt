package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.Money
import t9.b_2

/**
 * Discount details
 */
data class DiscountDetails(
    /**
     * Monthly fee price of the package
     */
    @field:b_2("monthlyFee") val monthlyFee: Money?,

    /**
     * Discount level
     */
    @field:b_2("discountLevel") val discountLevel: String?,

    /**
     * Monthly fee price after discount applied
     */
    @field:b_2("discountedMonthlyFee") val discountedMonthlyFee: Money?,

    /**
     * Amount of the applied discount
     */
    @field:b_2("appliedDiscountAmount") val appliedDiscountAmount: Money?,

    /**
     * Action
     */
    @field:b_2("action") val action: ActionButton?
)
