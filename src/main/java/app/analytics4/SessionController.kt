/*
 * Declares session lifecycle and tracking controls. Only the app version and the user identifier
 * strings accept null.
 */
package app.analytics4

interface SessionController {
    fun startSession()
    fun endSession()
    fun pauseTracking()
    fun resumeTracking()
    fun flushQueue()
    fun setDebugMode(enabled: Boolean)
    fun clearStorage()
    fun setAppVersion(version: String?)
    fun setOfflineMode(enabled: Boolean)
    fun refreshConfig()
    fun setUserIdentifier(identifier: String?)
}
