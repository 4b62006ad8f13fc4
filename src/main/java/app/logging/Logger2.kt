/*
 * Routes log calls through LogTree subclasses, which turn a priority, an optional throwable, a
 * format string and its arguments into one finished message passed to write. BroadcastTree, held
 * in forest, writes nothing itself. It forwards each call to every tree in treeArray, so callers
 * log through forest and each registered tree formats and writes its own copy.
 */
package app.logging

import java.io.PrintWriter
import java.io.StringWriter

class Logger2 {
    companion object {
        @JvmField val forest = BroadcastTree()
        val treeList = ArrayList<LogTree>()
        /**
         * BroadcastTree reads this array on every call. Because it is volatile, an array assigned
         * on one thread is visible to the logging threads.
         */
        @Volatile var treeArray = arrayOf<LogTree>()
    }

    abstract class LogTree {
        val explicitTag: ThreadLocal<String> = ThreadLocal()
        open fun debug(message: String?, vararg args: Any?) {
            // debug passes priority 3, warn passes 5 and the error forms pass 6; subclasses
            // receive these numbers in write.
            logMessage(3, null, message, *args)
        }
        open fun debugWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(3, t, message, *args)
        }
        open fun error(message: String?, vararg args: Any?) {
            logMessage(6, null, message, *args)
        }
        open fun errorThrowable(t: Throwable?) {
            logMessage(6, t, null)
        }
        open fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(6, t, message, *args)
        }
        /**
         * The trace is printed into an in-memory buffer that starts at 256 chars and grows as
         * needed. The writer has no auto flush, so the flush must come before the buffer is read.
         */
        fun stackTraceToString(t: Throwable): String {
            val stringWriter = StringWriter(256)
            val printWriter = PrintWriter(stringWriter, false)
            t.printStackTrace(printWriter)
            printWriter?.flush()
            return stringWriter.toString()
        }
        open fun warn(message: String?, vararg args: Any?) {
            logMessage(5, null, message, *args)
        }
        /** Throwable-only forms: log, e and logError write at error priority, d at debug. */
        fun log(t: Throwable?) = errorThrowable(t)
        fun log(message: String?) = error(message)
        fun e(t: Throwable?) = errorThrowable(t)
        fun logError(t: Throwable?) = errorThrowable(t)
        fun d(t: Throwable?) = debugWithThrowable(t, null)

        fun logMessage(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            val tag = explicitTag.get()
            // A tag set in explicitTag is cleared right after it is read, so it applies only to
            // this one message on this thread. When no tag is set, write gets null.
            tag?.let { explicitTag.remove() }
            var message = message
            // If the message is null or empty and there is no throwable, nothing is written. If
            // there is a throwable, its stack trace becomes the whole message.
            if (message.isNullOrEmpty()) {
                if (t == null) {
                    return  // Swallow message if it's null and there's no throwable.
                }
                message = stackTraceToString(t)
            } else {
                // Formatting runs only when there are arguments, so a message like "100% done"
                // with none is written unchanged rather than failing in String.format.
                if (args.isNotEmpty()) {
                    message = String.format(message, *args)
                }
                // For example, "load failed" with an exception gives "load failed", a newline,
                // then the trace.
                if (t != null) {
                    message += "\n" + stackTraceToString(t)
                }
            }
            write(priority, tag, message!!, t)
        }

        abstract fun write(priority: Int, tag: String?, message: String, t: Throwable?)
    }

    class BroadcastTree constructor() : LogTree() {
        override fun debug(message: String?, vararg args: Any?) {
            for (logTree in treeArray) {
                logTree.debug(message, *args)
            }
        }
        override fun debugWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for (logTree in treeArray) {
                logTree.debugWithThrowable(t, message, *args)
            }
        }
        override fun error(message: String?, vararg args: Any?) {
            for (logTree in treeArray) {
                logTree.error(message, *args)
            }
        }
        public override fun errorThrowable(t: Throwable?) {
            for (logTree in treeArray) {
                logTree.errorThrowable(t)
            }
        }
        override fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for (logTree in treeArray) {
                logTree.errorWithThrowable(t, message, *args)
            }
        }
        override fun warn(message: String?, vararg args: Any?) {
            for (logTree in treeArray) {
                logTree.warn(message, *args)
            }
        }

        public override fun write(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Every public logging method here is overridden to forward, so only a direct
            // logMessage call on this tree reaches write, and it throws.
            throw AssertionError()
        }
    }
}
