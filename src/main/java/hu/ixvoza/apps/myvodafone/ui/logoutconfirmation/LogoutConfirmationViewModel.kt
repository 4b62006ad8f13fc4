/*
 * Runs a logout confirmation: logout fetches authorization headers and, on success, reloads and
 * emits the login deep link on the message event. On failure, and on cancel, the event instead
 * carries the message stored earlier through setPendingMessage, so that call must come first for
 * the event to carry a non-null value. The request's disposable is both tracked for progress and
 * bound to this view model.
 */
package hu.ixvoza.apps.myvodafone.ui.logoutconfirmation

import app.auth.SgwAuthenticator
import app.deeplink.DeepLinkBuilder
import disposables.bind
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import logoutconfirmation.LogoutConfirmationContract
import navigation.DeepLinks
import reload.ReloadManager
import rxextensions.bindToViewModel as withSchedulers
import tracking.trackProgress

class LogoutConfirmationViewModel(
    authInteractor: SgwAuthenticator,
    reloadManager: ReloadManager,
    deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(), LogoutConfirmationContract {
    private val authInteractor = authInteractor
    private val reloadManager = reloadManager
    private val deepLinkConfig = deepLinkConfig
    private val messageEvent = SingleLiveEvent<String>()
    /**
     * Stays null until setPendingMessage is called; a later call replaces it.
     */
    private var pendingMessage: String? = null

    override fun getMessageEvent(): SingleLiveEvent<String> {
        return messageEvent
    }

    override fun logout() {
        val disposable = authInteractor.authorizationHeaders()
            .withSchedulers(this)
            .subscribe(
                {
                    completeLogout()
                },
                {
                    messageEvent.value = pendingMessage
                }
            )
        disposable.trackProgress(this)
        disposable.bind(this)
    }

    fun completeLogout() {
        // The reload is requested before the login link is published.
        reloadManager.reload()
        val link = DeepLinks.buildDeepLinkDefaults(deepLinkConfig.loginLink())
        messageEvent.value = link
    }

    override fun setPendingMessage(message: String?) {
        pendingMessage = message
    }

    override fun cancel() {
        messageEvent.value = pendingMessage
    }

    override fun initialize() {
    }
}
