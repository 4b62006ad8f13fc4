/*
 * Walks an array from index 0 to its end and returns one element per next call.
 */
package runtime.lambda

import java.util.NoSuchElementException

/**
 * A read-only iterator over an array.
 */
class ArrayIterator<T>(
        private val array: Array<T>
) : Iterator<T> {

    private var index = 0

    override fun hasNext(): Boolean =
            index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ has already moved past size, so stepping back keeps index at size and
            // hasNext false after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
