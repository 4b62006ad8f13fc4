/*
 * A single no-argument click callback, so any view model can back the result layout's button.
 */
package app.normetor.result.action

/**
 * The tap of the simple result screen's single button (SimpleResultBinding's first view model).
 */
interface SimpleResultActionViewModel {
    fun onActionClick()
}
