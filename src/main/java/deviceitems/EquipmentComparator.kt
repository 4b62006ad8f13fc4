/*
 * Comparator for sorting equipment by rank.
 */
package deviceitems

import hu.ixvoza.apps.models.product.Equipment

/**
 * Orders equipment by rank in ascending order; compareValues puts a null rank first.
 */
class EquipmentComparator<T : Equipment> : Comparator<T> {

    override fun compare(lhs: T, rhs: T): Int {
        // Equal ranks return 0, so a stable sort keeps them in their original order.
        return compareValues(lhs.rank, rhs.rank)
    }
}
