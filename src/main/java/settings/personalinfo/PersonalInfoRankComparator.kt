/*
 * Orders items by rank by casting both items to PersonalInfoItem; any other type throws.
 */
package settings.personalinfo

import hu.ixvoza.apps.models.customer.PersonalInfoItem
import java.util.Comparator

class PersonalInfoRankComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
            compareValues((a as PersonalInfoItem).rank, (b as PersonalInfoItem).rank)
}
