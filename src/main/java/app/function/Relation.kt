/*
 * Named invoker that can also be called as a function from T to V, paired with an inverse of the
 * same shape.
 */
package app.function

interface Relation<T, V> : Producer<V>, (T) -> V {
    interface Inverse<T, V> : ScopedInvoker<V>, (T) -> V

    val inverse: Inverse<T, V>
}
