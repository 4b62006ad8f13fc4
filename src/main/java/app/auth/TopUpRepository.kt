/*
 * Both reads build the same chain of schedulers, then the auth error handler, then the global one.
 * A change to scheduling or error handling has to be made in both.
 */
package app.auth

import app.api.TopUpApi
import app.error.ErrorHandler
import app.session.ErrorListener
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.topup.TopUp
import hu.ixvoza.apps.models.topup.TopUpBalance
import io.reactivex.Single

/**
 * The prepaid top-ups of the selected subscription (TopUpApi): the balance and the history.
 * Errors go to the auth error handler and then to the global one; callers that build their own
 * calls on api (adding or deleting a contact) use the same handlers.
 */
class TopUpRepository(
    val api: TopUpApi,
    val globalErrorHandler: ErrorHandler,
    val authErrorHandler: ErrorListener
) {

    /**
     * Nothing is cached here, so every subscription to a new Single asks the API again.
     */
    fun fetchTopUpBalance(): Single<TopUpBalance> =
        api.getBalance().applySchedulers()
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(globalErrorHandler)

    fun fetchTopUps(): Single<List<TopUp>> =
        api.getHistory().applySchedulers()
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(globalErrorHandler)
}
