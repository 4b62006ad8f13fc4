package app.myservices2

import androidx.annotation.ColorRes

/**
 * Display data for one allowance. The proportions are floats with no range checked here, and each
 * Visible flag is separate from its value.
 */
data class AllowanceItem(
        val id: String?,
        val name: String,
        val usage: String,
        @ColorRes val usageColorRes: Int?,
        val isUsageProportionVisible: Boolean,
        val usageProportion: Float,
        val iconSource: String,
        val isAllowanceActionVisible: Boolean,
        val action: PlanAction?,
        val limitationDescription: String?,
        val isLimitationDescriptionVisible: Boolean,
        val rollOverName: String,
        val rollOverProportion: Float,
        val rollOverData: String,
        val rollOverVisible: Boolean,
        val rollOverProportionVisible: Boolean
)
