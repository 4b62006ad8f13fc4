/*
 * A single compile-time constant, CLASS_INIT, fixed at 0.
 */
package results

/**
 * Holder whose only member is read by the shared dialog listeners when they run.
 */
object ListenerConstants {
    const val CLASS_INIT = 0
}
