package app.sequences

/**
 * A [Sequence] that returns the given [source] iterator.
 *
 * @param source The iterator to return.
 */
internal class IteratorSequence(
    private val source: Iterator<Any>,
) : Sequence<Any> {
    /**
     * Every call hands out the same iterator, so the values can be consumed once.
     */
    override fun iterator(): Iterator<Any> = source
}
