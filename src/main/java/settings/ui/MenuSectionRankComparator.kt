/*
 * Orders elements by ascending rank, casting each one to MenuSection first.
 */
package settings.ui

import hu.ixvoza.apps.models.menu.MenuSection
import java.util.Comparator

class MenuSectionRankComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?) = compareValues((o1 as MenuSection).rank, (o2 as MenuSection).rank)
}
