/*
 * Sorts items by ascending ActionButton rank; a null or non-ActionButton argument makes the cast
 * throw.
 */
package app.myservices2

import hu.ixvoza.apps.models.common.ActionButton

import java.util.Comparator

class ActionButtonRankComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?) = compareValues(
        (a as ActionButton).rank,
        (b as ActionButton).rank
    )
}
