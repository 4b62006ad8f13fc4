/*
 * A Kotlin object whose static methods forward straight to Logger2.forest. Several names are
 * aliases of one call, so choosing among them changes only the name at the call site.
 */
package logging

import app.logging.Logger2

/**
 * Static logging entry point of the app; every call goes to the log trees of Logger2.forest.
 * Debug (d, debug, log) and warn messages keep their level; the error forms log at error level.
 */
object Logger {
    /** The instance, for callers that hold the logger as a value. */
    @JvmField
    val shared = Logger

    /**
     * Logs the throwable at debug level with a null message; log(t) makes the same call.
     */
    @JvmStatic
    fun d(t: Throwable) {
        Logger2.forest.debugWithThrowable(t, null)
    }

    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        Logger2.forest.debug(message, *args)
    }

    /**
     * Same call as debug, kept as a second name.
     */
    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        Logger2.forest.debug(message, *args)
    }

    @JvmStatic
    fun log(t: Throwable) {
        Logger2.forest.debugWithThrowable(t, null)
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) {
        Logger2.forest.warn(message, *args)
    }

    /**
     * Unlike warn(message, args), this form goes through logMessage with an explicit priority and
     * the throwable.
     */
    @JvmStatic
    fun warn(t: Throwable, message: String) {
        Logger2.forest.logMessage(5, t, message)
    }

    @JvmStatic
    fun e(message: String) {
        Logger2.forest.error(message)
    }

    @JvmStatic
    fun e(t: Throwable, message: String) {
        Logger2.forest.errorWithThrowable(t, message)
    }

    @JvmStatic
    fun error(message: String, vararg args: Any?) {
        Logger2.forest.error(message, *args)
    }

    /**
     * Same call as logException: the throwable is logged with no message.
     */
    @JvmStatic
    fun error(t: Throwable) {
        Logger2.forest.errorThrowable(t)
    }

    /**
     * error(t, message), e(t, message) and errorWithThrowable all make this same call.
     */
    @JvmStatic
    fun error(t: Throwable, message: String) {
        Logger2.forest.errorWithThrowable(t, message)
    }

    @JvmStatic
    fun errorWithThrowable(t: Throwable, message: String) {
        Logger2.forest.errorWithThrowable(t, message)
    }

    @JvmStatic
    fun logException(t: Throwable) {
        Logger2.forest.errorThrowable(t)
    }
}
