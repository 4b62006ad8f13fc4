/*
 * Relation from T to V that restates Producer and adds no members.
 */
package app.function

interface TypedMapping<T, V> : Relation<T, V>, Producer<V>
