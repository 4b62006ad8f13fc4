/*
 * Lets callers attach suppressed exceptions through one abstract method, whatever mechanism a
 * subclass chooses.
 */
package on

/** Attaches a suppressed exception to another; subclasses decide how. */
abstract class ExceptionReporter {
    abstract fun addSuppressed(throwable: Throwable, suppressed: Throwable)
}
