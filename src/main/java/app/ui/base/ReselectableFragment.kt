/*
 * A single callback; the arguments read inside it are already the new ones.
 */
package app.ui.base

/**
 * A screen that is told when it is pushed again while already on top; its arguments are replaced
 * by the new ones before the call.
 */
interface ReselectableFragment {
    fun onReselected()
}
