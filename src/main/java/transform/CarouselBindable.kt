/*
 * Declares the two hooks that start and stop one row's carousel, called in matching pairs.
 */
package transform

/**
 * A list row that runs a carousel: LifecycleAwareAdapter activates it while it is attached and its
 * screen is resumed, and deactivates it when it is detached or the screen pauses.
 */
interface CarouselBindable {
    fun activate()

    fun deactivate()
}
