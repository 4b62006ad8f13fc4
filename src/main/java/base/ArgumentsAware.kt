/*
 * Callback for a screen that is already shown to read its changed arguments again.
 */
package base

/** A screen that is handed new arguments while it is already shown. */
interface ArgumentsAware {
    fun onNewArguments()
}
