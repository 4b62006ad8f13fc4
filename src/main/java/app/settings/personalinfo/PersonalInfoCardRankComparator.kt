/*
 * Orders items by ascending PersonalInfoCard rank; it casts both arguments, so any non-card item
 * throws ClassCastException.
 */
package app.settings.personalinfo

import hu.ixvoza.apps.models.customer.PersonalInfoCard
import java.util.Comparator

class PersonalInfoCardRankComparator<T> : Comparator<T> {
    override fun compare(card1: T, card2: T): Int {
        return compareValues((card1 as PersonalInfoCard).rank, (card2 as PersonalInfoCard).rank)
    }
}
