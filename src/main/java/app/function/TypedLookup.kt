/*
 * Lookup with a type parameter T that adds no members.
 */
package app.function

interface TypedLookup<T> : Lookup
