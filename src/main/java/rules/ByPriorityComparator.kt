/*
 * Orders condition entries by ascending priority, and equal priorities compare as zero.
 */
package rules

class ByPriorityComparator : Comparator<ConditionEntry> {

    override fun compare(lhs: ConditionEntry, rhs: ConditionEntry): Int {
        return compareValues(lhs.priority, rhs.priority)
    }
}
