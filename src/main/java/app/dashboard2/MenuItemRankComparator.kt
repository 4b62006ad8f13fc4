/*
 * Orders MenuItem values ascending, using compareValues on each pair's rank.
 */
package app.dashboard2

import hu.ixvoza.apps.models.menu.MenuItem
import java.util.Comparator

class MenuItemRankComparator<T> : Comparator<MenuItem> {
 override fun compare(o1: MenuItem, o2: MenuItem): Int {
  return compareValues(o1.rank, o2.rank)
 }
}
