package app.deeplink

/**
 * Read-only flag exposed by a source; how it changes is reported through a separate callback.
 */
interface BooleanSource {
    /**
     * The value of this boolean source.
     */
    val isAvailable: Boolean
}
