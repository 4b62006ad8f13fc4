/*
 * Named invoker returning V that adds no members of its own.
 */
package app.function

interface Producer<V> : NamedInvoker<V>
