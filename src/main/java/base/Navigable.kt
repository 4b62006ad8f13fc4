/*
 * One-method contract that a screen calls to close its view model.
 */
package base

/** A screen's view model that can be closed, dropping what it still had to navigate to. */
interface Navigable {
    fun close()
}
