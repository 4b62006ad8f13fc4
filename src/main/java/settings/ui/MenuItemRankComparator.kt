/*
 * Orders elements by ascending rank, casting each one to MenuItem.
 */
package settings.ui

import hu.ixvoza.apps.models.menu.MenuItem
import java.util.Comparator

class MenuItemRankComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?) = compareValues((o1 as MenuItem).rank, (o2 as MenuItem).rank)
}
