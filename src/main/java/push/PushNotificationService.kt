/*
 * Turns a pushed externalId into the customer's current selection. customerEndpoint fetches the
 * profile and checks its ids. It then either completes at once or does three things: writes the
 * account and subscription into the session, pushes the subscription name into nameSubject, and
 * asks the backend to select them. nameSubject is the only state shared with the screens that
 * listen on notificationFlow.
 */
package push

import app.auth.CustomerRepository
import hu.ixvoza.apps.models.customer.SelectedAccountAndSubscription
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import session.SessionManager

/**
 * Selects the customer account and subscription that a pushed link names by its externalId, stores
 * them in the session and on the backend, and emits the name of each newly selected subscription on
 * notificationFlow (the main screen shows it as its title).
 */
class PushNotificationService(val api: CustomerRepository, val subscriptionRepository: SessionManager) {
    /**
     * As a BehaviorSubject it keeps the last name, so a screen that subscribes late still gets the
     * current title. Nothing is emitted before the first change of subscription.
     */
    val nameSubject: BehaviorSubject<String> = BehaviorSubject.create()

    val notificationFlow: Observable<String> get() = nameSubject

    /**
     * Reads the user profile of externalId and selects its account and subscription; completes at
     * once when that subscription is already selected, and fails when the profile lacks an id or
     * the type.
     */
    fun customerEndpoint(externalId: String, mvaClientNonce: String): Completable =
        api.fetchUserProfile(externalId).flatMapCompletable { profile ->
            val accountId = profile.selectedAccount?.id
            val subscription = profile.selectedSubscription
            // Any missing account id, subscription id or type fails the stream, so a partial
            // selection is never stored.
            if (accountId == null || subscription?.id == null || subscription.type == null) {
                Completable.error(IllegalArgumentException("Invalid selectedAccount or selectedSubscription received from getUserProfile"))
            } else if (subscription.id == subscriptionRepository.getSubscription()?.id) {
                Completable.complete()
            } else {
                // The session is written and the name emitted before the backend call. If
                // selectAccountAndSubscription then fails, the new subscription stays stored
                // locally and its title stays shown. A null name is sent as empty text.
                subscriptionRepository.setCustomerAccount(profile.selectedAccount)
                subscriptionRepository.setSubscription(subscription)
                nameSubject.onNext(subscription.name ?: "")
                api.selectAccountAndSubscription(mvaClientNonce, SelectedAccountAndSubscription(accountId, subscription.id))
            }
        }
}
