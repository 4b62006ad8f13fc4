package app.sequences

/**
 * A [Sequence] that returns the values from the underlying [sequence], skipping
 * the initial [count] values.
 *
 * @param sequence The sequence to drop elements from.
 * @param count The number of elements to drop from the beginning of the sequence.
 */
internal class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int,
) : Sequence<T>, DroppableSequence<T> {
    init {
        require(count >= 0) {
            "count must be non-negative, but was $count."
        }
    }

    /**
     * To support consecutive calls to [drop], we can simply increment the count by [n].
     * If the sum overflows, this sequence is wrapped instead.
     */
    override fun drop(n: Int): Sequence<T> {
        // Example: count 3 followed by drop(2) gives a single DropSequence over the source with
        // count 5.
        val count = count + n
        // With both values non-negative, a negative sum means Int overflow, so this layer is kept
        // and n is dropped on top of it.
        return if (count < 0) {
            DropSequence(this, n)
        } else {
            DropSequence(sequence, count)
        }
    }

    override fun iterator(): Iterator<T> =
        object : Iterator<T> {
            val iterator = sequence.iterator()
            // Each iterator keeps its own counter, so every iteration skips the first count values
            // again.
            var remaining = count

            /**
             * Drop values from the iterator until we reach the first element without dropping,
             * or the iterator is exhausted.
             */
            fun skipDropped() {
                // Skipping happens lazily on first access. Once remaining reaches 0, later calls
                // skip nothing.
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next()
                    remaining--
                }
            }

            override fun hasNext(): Boolean {
                skipDropped()
                return iterator.hasNext()
            }

            override fun next(): T {
                skipDropped()
                return iterator.next()
            }
        }
}
