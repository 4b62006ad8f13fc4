package app.sequences

/**
 * A sequence that supports dropping leading elements.
 */
internal interface DroppableSequence<T> : Sequence<T> {
    /**
     * Returns a sequence that skips the first [n] elements from this sequence.
     *
     * @param n The number of elements to drop.
     * @return A new sequence with the first [n] elements removed.
     */
    fun drop(n: Int): Sequence<T>
}
