/*
 * Declares crash reporting, with message, stack trace and source passed as nullable text, plus a
 * tag setter.
 */
package app.analytics4

interface CrashReporter {
    fun reportCrash(message: String?, stackTrace: String?, source: String?)
    fun setTag(tag: String?)
}
