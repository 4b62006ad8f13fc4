/*
 * Orders billing accounts by their rank in ascending order using compareValues.
 */
package app.billingaccounts

import hu.ixvoza.apps.models.customer.BillingAccount

class BillingAccountRankComparator<T> : Comparator<BillingAccount> {
    override fun compare(item1: BillingAccount, item2: BillingAccount): Int {
        return compareValues(item1.rank, item2.rank)
    }
}
