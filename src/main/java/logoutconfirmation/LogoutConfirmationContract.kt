/*
 * Declares the view model the logout confirmation screen uses: the pending message setter, logout,
 * cancel, and the observed message event.
 */
package logoutconfirmation

import app.preferences.SingleLiveEvent

/**
 * Logout confirmation: logging out or cancelling emits the link to open next.
 */
interface LogoutConfirmationContract {
    fun getMessageEvent(): SingleLiveEvent<String>

    fun logout()

    fun setPendingMessage(message: String?)

    fun cancel()
}
