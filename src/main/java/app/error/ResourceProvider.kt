/*
 * Each method returns an Android string resource id, which a handler resolves into the text shown
 * for that kind of failure.
 */
package app.error

/**
 * The string resources of the texts that the error handlers report (DefaultErrorHandler and its
 * ConnectionErrorHandler), one per kind of failure.
 */
interface ResourceProvider {
    fun genericErrorMessage(): Int
    fun invalidResponseMessage(): Int
    fun offlineMessage(): Int
    fun timeoutMessage(): Int
    fun connectionErrorMessage(): Int
    fun networkErrorMessage(): Int
}
