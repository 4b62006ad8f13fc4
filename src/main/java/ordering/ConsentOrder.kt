/*
 * Supplies a Comparator, so consent lists can be passed to sortedWith in Kotlin or to sort in
 * Java.
 */
package ordering

import hu.ixvoza.apps.models.privacy.Consent

/**
 * Orders consents by rank in ascending order, and compareValues puts a null rank first.
 */
class ConsentOrder : Comparator<Consent> {

    /**
     * Equal ranks compare as 0, so a stable sort keeps such consents in their incoming order.
     */
    override fun compare(c1: Consent, c2: Consent): Int {
        return compareValues(c1.rank, c2.rank)
    }
}
