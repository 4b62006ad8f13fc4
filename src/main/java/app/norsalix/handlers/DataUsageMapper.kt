/*
 * Turns a DataUsageInfo into one DataDetails row appended to the caller's list. Packages are
 * sorted with DataUsageRankComparator and built by toPackage, the shared data action becomes a
 * PlanAction, and the success flag chooses between content and error text. The shared data link is
 * taken from the raw action, not from the PlanAction.
 */
package app.norsalix.handlers

import app.myservices2.DataDetails
import app.myservices2.DataUsageRankComparator
import app.myservices2.NorsaLixDataPackage
import app.myservices2.PlanAction
import app.myservices2.TypedItem
import hu.ixvoza.apps.models.product.DataUsage
import hu.ixvoza.apps.models.product.DataUsageInfo
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel
import util.BuilderUtils

/**
 * Adds the data usage block of the plan to items (changed in place), packages in rank order. The
 * usage text and colour follow the allowance rows of MyPlanItemsMapper; content shows only on
 * explicit success, otherwise the server's error message or the not-available text.
 */
class DataUsageMapper(val items: MutableList<TypedItem>, val viewModel: NorsaLixViewModel) {

    fun invoke(info: DataUsageInfo) {
        // A null success counts as failure, the same as false.
        val succeeded = info.success == true
        // A null package list yields no packages rather than an error.
        val packages = info.dataPackages.orEmpty().sortedWith(DataUsageRankComparator<DataUsage>()).map { toPackage(it) }
        val action = info.sharedDataAction?.let { PlanAction.fromActionButton(it) }
        // On success the text is empty; on failure the server message is used, and the localized
        // fallback only when error or its message is null.
        val errorMessage = if (succeeded) "" else info.error?.message
            ?: viewModel.localizationHelper.getString("my_services_my_plan_data_usage_not_available_label")
        items.add(
            DataDetails(
                true,
                succeeded,
                !succeeded,
                packages,
                true,
                info.sharedDataText.orEmpty(),
                info.sharedDataText != null,
                action,
                action != null,
                errorMessage,
                info.sharedDataAction?.link
            )
        )
    }

    private fun toPackage(usage: DataUsage): NorsaLixDataPackage {
        val usageText: String
        val usageColor: Int
        // The not-available text appears only when both the value and the description are missing.
        if (usage.usageDescription == null && usage.usageValue == null) {
            usageText = viewModel.localizationHelper.getString("my_services_my_plan_allowances_allowance_usage_not_available_label")
            usageColor = R.color.vfhu_vodafone_red
        } else {
            usageText = BuilderUtils.join(usage.usageValue.orEmpty(), usage.usageDescription.orEmpty())
            // Example: a description alone gives dark grey text; any usage value, with or without
            // a description, gives red.
            usageColor = if (usage.usageValue == null) R.color.vfhu_dark_grey else R.color.vfhu_vodafone_red
        }
        // The bar percentage truncates toward zero: a proportion of 0.456 gives 45, and 1.2 gives
        // 120, since values above 1 are not capped.
        return NorsaLixDataPackage(
            usage.id,
            usage.icon ?: "ic_placeholder_round_bcg",
            usage.name,
            usageText,
            usageColor,
            // A missing proportion shows a full bar, as the allowances do.
            ((usage.usageProportion ?: 1.0) * 100).toInt(),
            usage.overfill,
            usage.overfill != null,
            usage.availabilityPeriod,
            null,
            usage.availabilityPeriod != null,
            usage.limitationDescription,
            usage.limitationDescription != null
        )
    }
}
