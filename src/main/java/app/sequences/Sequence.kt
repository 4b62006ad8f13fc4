package app.sequences

/**
 * A sequence of values that can be iterated over.
 */
fun interface Sequence<T> {
    /**
     * Returns an iterator over the elements of this sequence.
     */
    operator fun iterator(): Iterator<T>
}
