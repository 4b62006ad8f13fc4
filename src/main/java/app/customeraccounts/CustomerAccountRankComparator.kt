/*
 * Orders objects by ascending customer-account rank; an element that is not a CustomerAccount
 * throws ClassCastException.
 */
package app.customeraccounts

import hu.ixvoza.apps.models.customer.CustomerAccount
import java.util.Comparator

class CustomerAccountRankComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as CustomerAccount).rank, (o2 as CustomerAccount).rank)
    }
}
