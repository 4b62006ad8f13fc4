/*
 * A single event, sent with no data, when the security blocking is skipped.
 */
package app.analytics4

/** The tracked events of the security blocking screen. */
interface EventLogger {
    fun trackSecurityBlockingSkipped()
}
