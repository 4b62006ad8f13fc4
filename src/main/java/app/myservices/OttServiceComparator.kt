/*
 * Ranks 3, null, 1 sort as null, 1, 3; equal ranks return 0 and keep their input order under a
 * stable sort.
 */
package app.myservices

import hu.ixvoza.apps.models.ott.OTTService

/**
 * Orders OTT services by rank in ascending order; compareValues puts a null rank first.
 */
class OttServiceComparator<T : OTTService> : Comparator<T> {

    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(lhs.rank, rhs.rank)
    }
}
