/*
 * Declares the start and stop callbacks an analytics hook receives.
 */
package analytics.mobile

/**
 * A hook told when the app's analytics lifecycle starts and when it stops.
 */
interface LifecycleHook {
    fun start()
    fun stop()
}
