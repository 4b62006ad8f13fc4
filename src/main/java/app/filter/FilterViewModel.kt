/*
 * One no-argument method, so the shared listeners depend on nothing else of the screen.
 */
package app.filter

/**
 * The new security code screen's validation refresh as the shared focus listeners call it on every
 * focus change of the confirmation field.
 */
interface FilterViewModel {
    fun refreshValidation()
}
