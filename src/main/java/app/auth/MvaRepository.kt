package app.auth

import app.api.NotificationApi
import app.error.ErrorHandler
import app.session.ErrorListener
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import io.reactivex.Completable

/**
 * The notification service (NotificationApi): connectMva sends the action a user chose on a
 * notification (a discount or a plan notification); errors go to the auth error handler and then
 * to the global one.
 */
class MvaRepository(
    val api: NotificationApi,
    val globalErrorHandler: ErrorHandler,
    val authErrorHandler: ErrorListener
) {

    fun connectMva(mvaClientNonce: String, id: String, actionId: String): Completable =
        api.dismissNotification(mvaClientNonce, id, actionId).applySchedulers()
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(globalErrorHandler)
}
