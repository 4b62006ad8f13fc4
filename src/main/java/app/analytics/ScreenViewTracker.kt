/*
 * Single-method contract for reporting a screen view with optional data.
 */
package app.analytics

interface ScreenViewTracker {
    fun trackView(screenName: String?, data: Map<String, Any?>?)
}
