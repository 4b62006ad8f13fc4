/*
 * Contract between the further authentication screen and its view model: input goes in through
 * setCredentials, and the web view link comes out as an event.
 */
package app.viewmodel.factory

import app.preferences.SingleLiveEvent

/**
 * Further authentication step of the login: takes the url and the keep-me-logged-in choice, and
 * emits the link of the web view that carries out the step.
 */
interface LoginFlowViewModel {
    fun setCredentials(url: String?, keepMeLoggedIn: Boolean?)

    fun loadFurtherAuthenticationLink()

    fun getLinkEvent(): SingleLiveEvent<String>
}
