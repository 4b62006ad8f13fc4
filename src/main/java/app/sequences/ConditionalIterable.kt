/*
 * Lazily filters a sequence, keeping items whose predicate result equals matchValue, so passing
 * false yields the items the predicate rejects. The iterator looks ahead to one matching item and
 * caches it, so repeated hasNext calls consume no further source items.
 */
package app.sequences

/**
 * Sequence that returns values from this sequence only if the result of the given [predicate]
 * equals [matchValue].
 */
internal class ConditionalIterable<T>(
    private val sequence: Sequence<T>,
    private val matchValue: Boolean,
    private val predicate: (T) -> Boolean,
) : Sequence<T> {
    override fun iterator(): Iterator<T> =
        object : Iterator<T> {
            val iterator = sequence.iterator()

            // -1 for unknown, 0 for done, 1 for continue
            var state = -1
            var nextItem: T? = null

            private fun computeNext() {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item) == matchValue) {
                        nextItem = item
                        state = 1
                        return
                    }
                }
                // State 0 is final: hasNext and next call computeNext only from state -1, so an
                // exhausted source is not queried again.
                state = 0
            }

            override fun hasNext(): Boolean {
                if (state == -1) {
                    computeNext()
                }

                return state == 1
            }

            override fun next(): T {
                if (state == -1) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                // Presence is tracked by state rather than by nextItem being non-null, so null
                // elements pass through.
                val result = nextItem as T
                nextItem = null
                state = -1
                return result
            }
        }
}
