/*
 * A single RetentionApi read returned with applySchedulers and both error handlers chained, and
 * each subscription sends a new request.
 */
package app.auth

import app.api.RetentionApi
import app.error.ErrorHandler
import app.session.ErrorListener
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.retention.RetentionInfo
import io.reactivex.Single

/**
 * The retention offers and benefits of the selected subscription (RetentionApi); errors go to the
 * auth error handler and then to the global one.
 */
class RetentionRepository(
    val api: RetentionApi,
    val globalErrorHandler: ErrorHandler,
    val authErrorHandler: ErrorListener
) {

    /**
     * The chained Single is returned without subscribing, so the request goes out only when the
     * caller subscribes.
     */
    fun getRetentionInfo(): Single<RetentionInfo> =
        api.getRetentionInfo().applySchedulers()
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(globalErrorHandler)
}
