/*
 * Reporter that attaches one throwable to another through the standard Throwable.addSuppressed.
 */
package app.errors

import on.ExceptionReporter

class SuppressedExceptionReporter : ExceptionReporter() {
    override fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        throwable.addSuppressed(suppressed)
    }
}
