/*
 * One event: a tap on an action, reported by its title, which may be null.
 */
package app.analytics4

/** The tracked events of the good-things (CalbeVia) landing: a tap on one of its actions. */
interface CalbeViaAnalyticsManager {
    fun trackActionClick(title: String?)
}
