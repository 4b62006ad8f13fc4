/*
 * Orders menu sections by ascending rank and places any null rank first.
 */
package app.configuration

import hu.ixvoza.apps.models.menu.MenuSection

class MenuSectionRankComparator : Comparator<MenuSection> {
    override fun compare(a: MenuSection, b: MenuSection): Int =
        compareValues(a.rank, b.rank)
}
