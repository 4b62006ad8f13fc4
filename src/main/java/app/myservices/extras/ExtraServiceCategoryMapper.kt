/*
 * Fills two lists in place from the server's categories: mapCategories walks the categories in
 * rank order, asks rowsOf for each one's section and service rows, and adds a chip and those rows
 * only when there is at least one. rowsOf turns each service into a row through toItem, which
 * formats the price and picks the ribbon colour. The All chip and a second copy of every row,
 * tagged ALL, go to the front of the lists once a chip exists.
 */
package app.myservices.extras

import extraservices.ExtraServicesEntry
import extraservices.MyServicesExtraServicesCategory
import extraservices.MyServicesExtraServicesItem
import extraservices.MyServicesExtraServicesSection
import hu.ixvoza.apps.models.extraservices.ExtraService
import hu.ixvoza.apps.models.extraservices.ExtraServiceCategory
import hu.ixvoza.apps.models.common.ServiceStatus
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel

/**
 * Fills the two lists MyServicesExtraServicesMapper hands it: one category entry per category that
 * has services (categories), and the section and service rows of each, tagged with the category's
 * id so the view model's filter can pick them (services); first of all an "All" entry, under which
 * every row comes once more. Categories, sections and services are shown in rank order, unranked ones last.
 */
class ExtraServiceCategoryMapper(
    val viewModel: MyServicesExtraServicesViewModel,
    val services: MutableList<ExtraServicesEntry>,
    val categories: MutableList<MyServicesExtraServicesCategory>
) {

    fun mapCategories(categoryList: List<ExtraServiceCategory>) {
        // Every row once more under the "All" filter the view model starts with, behind a chip of its own.
        val all = ArrayList<ExtraServicesEntry>()
        // nullsLast puts unranked categories after ranked ones and the sort is stable, so equal
        // ranks keep the server order; ranks 2, null, 1 give 1, 2, null.
        for (category in categoryList.sortedWith(compareBy(nullsLast()) { it.rank })) {
            val rows = rowsOf(category, category.id)
            if (rows.isNotEmpty()) {
                categories.add(MyServicesExtraServicesCategory(category.id, category.name))
                services.addAll(rows)
                // The ALL copy comes from a second rowsOf call, so every service row is built and
                // its price formatted twice, once per tag.
                all.addAll(rowsOf(category, ALL))
            }
        }
        // When no chip was added, neither the All chip nor any ALL row is inserted.
        if (categories.isNotEmpty()) {
            // The chip's title is left to the screen (its own "All" text).
            categories.add(0, MyServicesExtraServicesCategory(ALL, null))
            // Index 0 puts all ALL rows ahead of the per-category rows, grouped in the same
            // category order.
            services.addAll(0, all)
        }
    }

    /** The section and service rows of a category, tagged with categoryId; a section without services is left out. */
    private fun rowsOf(category: ExtraServiceCategory, categoryId: String?): List<ExtraServicesEntry> {
        val rows = ArrayList<ExtraServicesEntry>()
        // Null section and service entries are dropped and a null list counts as empty, before
        // sorting by rank with unranked entries last.
        val sections = category.extraServiceSections.orEmpty().filterNotNull().sortedWith(compareBy(nullsLast()) { it.rank })
        for (section in sections) {
            val items = section.extraServices.orEmpty().filterNotNull().sortedWith(compareBy(nullsLast()) { it.rank })
                .map { toItem(categoryId, it) }
            if (items.isNotEmpty()) {
                rows.add(MyServicesExtraServicesSection(categoryId, section.name))
                rows.addAll(items)
            }
        }
        return rows
    }

    /**
     * The price is formatted in its unit (HUF when it has none); active services get a green
     * ribbon, offered ones none, every other status orange. The ribbon is a background tint, so it
     * takes a colour (the OTT rows' badges are drawables).
     */
    private fun toItem(categoryId: String?, service: ExtraService): MyServicesExtraServicesItem {
        val value = service.price?.value
        val price = if (value != null) viewModel.formatter.formatCurrency(value, service.price?.unit ?: "HUF") else null
        // A null status matches neither branch and gets the orange ribbon too.
        val badge = when (service.status) {
            ServiceStatus.ACTIVE -> R.color.vfhu_islamic_green
            ServiceStatus.OFFERED -> null
            else -> R.color.vfhu_fresh_orange
        }
        // Each visibility flag is true exactly when its value is non-null: description, price and
        // badge.
        return MyServicesExtraServicesItem(
            service.id,
            categoryId,
            service.name,
            service.description,
            service.description != null,
            price,
            price != null,
            service.icon,
            badge,
            badge != null,
            service.link
        )
    }

    companion object {
        /** The filter MyServicesExtraServicesViewModel starts with (and resets to on new info). */
        const val ALL = "All"
    }
}
