package app.function

/**
 * Marker that TypedLookup extends; it declares no members of its own.
 */
interface Lookup
