/*
 * Orders menu items by ascending rank and places any null rank first.
 */
package app.configuration

import hu.ixvoza.apps.models.menu.MenuItem

class MenuItemRankComparator : Comparator<MenuItem> {
    override fun compare(a: MenuItem, b: MenuItem): Int =
        compareValues(a.rank, b.rank)
}
