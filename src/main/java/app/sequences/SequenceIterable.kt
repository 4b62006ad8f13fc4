package app.sequences

/**
 * A [Iterable] that returns the values from the underlying [sequence].
 *
 * @param sequence The sequence to iterate over.
 */
class SequenceIterable(
    private val sequence: Sequence<Any>,
) : Iterable<Any> {
    /**
     * Iterating again works only as far as the underlying sequence allows.
     */
    override fun iterator(): Iterator<Any> = sequence.iterator()
}
