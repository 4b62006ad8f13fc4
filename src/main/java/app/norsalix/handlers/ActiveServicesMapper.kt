/*
 * Turns the plan's active service info and a product list into one ActiveExtraServices row
 * appended to the caller's list; products are sorted with ProductRankComparator and each becomes
 * an ActiveExtraServiceItem.
 */
package app.norsalix.handlers

import app.myservices2.ActiveExtraServiceItem
import app.myservices2.ActiveExtraServices
import app.myservices2.ProductRankComparator
import app.myservices2.TypedItem
import hu.ixvoza.apps.models.product.MyPlanInfoV2
import hu.ixvoza.apps.models.product.Product
import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel

/**
 * Adds the active extra services block of the plan to items (changed in place), services in rank
 * order. As the tariff and allowance blocks: content only on explicit success, otherwise the
 * server's error message or the not-available text.
 */
class ActiveServicesMapper(val items: MutableList<TypedItem>, val plan: MyPlanInfoV2, val viewModel: NorsaLixViewModel) {

    fun invoke(services: List<Product>) {
        val info = plan.activeServiceInfo
        // A null info, or a success that is null or false, counts as failure.
        val succeeded = info?.success == true
        // The elvis belongs to the else branch: on success the text is empty, and on failure the
        // localized fallback is used only when info, its error or the message is null.
        val alertText = if (succeeded) "" else info?.error?.message
            ?: viewModel.localizationHelper.getString("my_services_my_plan_active_services_not_available_label")
        val rows = services.sortedWith(ProductRankComparator<Product>()).map { product ->
            // The status comes as display text without a theme, so it keeps the default colour.
            ActiveExtraServiceItem(product.id, product.icon ?: "ic_placeholder_round_bcg", product.name, product.status.orEmpty(), null)
        }
        // The two flags are always opposites, and the product rows are passed even on failure.
        items.add(ActiveExtraServices(succeeded, !succeeded, alertText, rows, null))
    }
}
