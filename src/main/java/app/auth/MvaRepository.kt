/*
 * Two NotificationApi calls returned with applySchedulers and both error handlers chained, so
 * callers only subscribe. getForcedNotificationLink reads, while connectMva writes and completes
 * without a value.
 */
package app.auth

import app.api.NotificationApi
import app.error.ErrorHandler
import app.session.ErrorListener
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.notification.ForcedNotificationLink
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The notification service (NotificationApi): getForcedNotificationLink asks for a waiting forced
 * notification; connectMva sends the action a user chose on a
 * notification (a discount or a plan notification); errors go to the auth error handler and then
 * to the global one.
 */
class MvaRepository(
    val api: NotificationApi,
    val globalErrorHandler: ErrorHandler,
    val authErrorHandler: ErrorListener
) {

    /** The link of a forced notification waiting for the signed-in user (a null link when there is none). */
    fun getForcedNotificationLink(): Single<ForcedNotificationLink> =
        api.getForcedNotificationLink().applySchedulers()
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(globalErrorHandler)

    /**
     * Calls dismissNotification with the caller's nonce, the notification id and the chosen action
     * id. Completion follows a 2xx answer, and a failure reaches both handlers.
     */
    fun connectMva(mvaClientNonce: String, id: String, actionId: String): Completable =
        api.dismissNotification(mvaClientNonce, id, actionId).applySchedulers()
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(globalErrorHandler)
}
