package app.sequences

/**
 * A [Sequence] that returns the values from the underlying [sequence] transformed by [transform].
 */
internal class MappingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transform: (T) -> R,
) : Sequence<R> {
    override fun iterator(): Iterator<R> =
        object : Iterator<R> {
            val iterator = sequence.iterator()

            override fun hasNext(): Boolean = iterator.hasNext()

            // transform runs lazily, once per next call, and hasNext never invokes it.
            override fun next(): R = transform(iterator.next())
        }
}
