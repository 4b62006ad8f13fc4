/*
 * Describes one allowance row for display. It carries name and usage text, an optional usage
 * colour resource and a usage proportion bar. It also has an optional action, a limitation note
 * and roll-over figures, and each optional part has its own visibility flag.
 */
package app.myservices2

import androidx.annotation.ColorRes

data class AllowanceItem(
        @JvmField
        val id: String?,
        @JvmField
        val name: String,
        @JvmField
        val usage: String,
        @JvmField
        @ColorRes val usageColorRes: Int?,
        val isUsageProportionVisible: Boolean,
        val usageProportion: Float,
        @JvmField
        val iconSource: String,
        val isAllowanceActionVisible: Boolean,
        val action: PlanAction?,
        @JvmField
        val limitationDescription: String?,
        val isLimitationDescriptionVisible: Boolean,
        @JvmField
        val rollOverName: String,
        val rollOverProportion: Float,
        @JvmField
        val rollOverData: String,
        @JvmField
        val rollOverVisible: Boolean,
        @JvmField
        val rollOverProportionVisible: Boolean
)
