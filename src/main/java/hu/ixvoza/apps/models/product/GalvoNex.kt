package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

/**
 * Information about the current cycle's spending by the tariff
 */
data class GalvoNex(
    /**
     * Monthly recurring fee to be paid
     */
    @field:SerializedName("recurringMonthlyFee") val recurringMonthlyFee: Money?,

    /**
     * The amount that was spent on this specific subscription in the current cycle
     */
    @field:SerializedName("spentAmountOfSubscription") val spentAmountOfSubscription: Money?,

    /**
     * The amount that has been spent by the whole account this cycle (across all tariffs)
     */
    @field:SerializedName("spentAmountOfBillingAccount") val spentAmountOfBillingAccount: Money?,

    /**
     * Current cycle begin date
     */
    @field:SerializedName("currentCycleStartDate") val currentCycleStartDate: String?
)
