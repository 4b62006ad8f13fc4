/*
 * Named invoker returning R that adds no members of its own.
 */
package app.function

interface ScopedInvoker<R> : NamedInvoker<R>
