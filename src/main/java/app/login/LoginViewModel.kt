/*
 * A single no-argument method, so the shared focus listeners need nothing else from the screen.
 */
package app.login

/**
 * The new security code screen's validation refresh as the shared focus listeners call it on every
 * focus change of the code field.
 */
interface LoginViewModel {
    fun refreshValidation()
}
