/*
 * A one-method contract that lets a footer's binding forward its button click.
 */
package ui

/**
 * The action of a screen's footer button (InfoCardBinding calls it on a click).
 */
interface FooterActions {
    fun onActionClick()
}
