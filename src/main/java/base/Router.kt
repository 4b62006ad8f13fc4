/*
 * Queue of pending navigation requests; clear drops all of them at once.
 */
package base

/** Navigation requests of a view model that are still waiting for a screen to carry them out. */
class Router {
    private val pending = mutableListOf<Any>()

    fun clear() {
        pending.clear()
    }
}
