/*
 * isEnabled decides whether a survey may be offered, and triggerSurvey offers one with a title.
 */
package app.tracking

/**
 * The survey side of the page tracker, as zenrorio.ZenroRioResponseConsumer uses it: a survey is
 * offered only when isEnabled() allows it.
 */
interface TnpsAnalyticsManager {
    fun isEnabled(): Boolean
    fun triggerSurvey(title: String?, isWebview: Boolean)
}
