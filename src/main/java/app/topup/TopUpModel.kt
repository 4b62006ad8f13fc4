/*
 * A single check that the focus listeners trigger, with nothing returned to them.
 */
package app.topup

/**
 * The top-up contact screen's input check as the shared focus listeners call it on every focus
 * change.
 */
interface TopUpModel {
    fun checkInput()
}
