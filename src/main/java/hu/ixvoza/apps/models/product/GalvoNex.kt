package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.Money
import t9.b_2

/**
 * Information about the current cycle's spending by the tariff
 */
data class GalvoNex(
    /**
     * Monthly recurring fee to be paid
     */
    @field:b_2("recurringMonthlyFee") val recurringMonthlyFee: Money?,

    /**
     * The amount that was spent on this specific subscription in the current cycle
     */
    @field:b_2("spentAmountOfSubscription") val spentAmountOfSubscription: Money?,

    /**
     * The amount that has been spent by the whole account this cycle (across all tariffs)
     */
    @field:b_2("spentAmountOfBillingAccount") val spentAmountOfBillingAccount: Money?,

    /**
     * Current cycle begin date
     */
    @field:b_2("currentCycleStartDate") val currentCycleStartDate: String?
)
