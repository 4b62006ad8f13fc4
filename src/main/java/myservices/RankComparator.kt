/*
 * Compares add-on action buttons so that sorting puts lower ranks first.
 */
package myservices

import hu.ixvoza.apps.models.datapurchase.AddonActionButton

// Orders action buttons by their rank
internal class RankComparator<T> : Comparator<AddonActionButton?> {
    override fun compare(left: AddonActionButton?, right: AddonActionButton?): Int {
        // Passing a null button throws NullPointerException at the !! operator.
        return compareValues(left!!.rank, right!!.rank)
    }
}
