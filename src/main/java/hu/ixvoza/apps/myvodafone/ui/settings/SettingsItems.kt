/*
 * Flattens an optional menu into a single list of section headers, each followed by its items.
 */
package hu.ixvoza.apps.myvodafone.ui.settings

import app.configuration.MenuProvider
import hu.ixvoza.apps.models.menu.Menu
import hu.ixvoza.apps.models.menu.MenuItem
import hu.ixvoza.apps.models.menu.MenuSection
import settings.model.SettingsEntry
import settings.model.SettingsItem
import settings.model.SettingsSection
import settings.ui.MenuItemRankComparator
import settings.ui.MenuSectionRankComparator
import util.optional.Optional

/**
 * The settings rows of a fetched menu: each section by rank, followed by its items by rank; no
 * rows while no menu has arrived.
 */
fun MenuProvider.getSettingsItems(menu: Optional<Menu>): List<SettingsEntry> {
    val value = menu.valueOrNull ?: return emptyList()
    // Items are sorted once; filtering per section keeps that order.
    val items = value.items.orEmpty().sortedWith(MenuItemRankComparator<MenuItem>())
    val entries = ArrayList<SettingsEntry>()
    for (section in value.sections.orEmpty().sortedWith(MenuSectionRankComparator<MenuSection>())) {
        entries.add(SettingsSection(section.id, section.title))
        // An item whose sectionId matches no section is left out, and a section without items
        // still gets its header. Two sections sharing an id each list the same items.
        items.filter { it.sectionId == section.id }.mapTo(entries) { SettingsItem(it.id, it.title, it.link) }
    }
    return entries
}
