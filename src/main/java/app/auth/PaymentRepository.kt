package app.auth

import app.api.PaymentApi
import app.error.ErrorHandler
import app.session.ErrorListener
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.payment.PaymentSettings
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The payment service (PaymentApi) with the handlers its calls go through: an error is handed to
 * the auth error handler (a 401 ends the session) and then to the global error handler (reported
 * as an error event, a lost connection retried). Callers that build their own calls on api use
 * the same handlers and scheduler.
 */
class PaymentRepository(
    val api: PaymentApi,
    val globalErrorHandler: ErrorHandler,
    val authErrorHandler: ErrorListener,
    val scheduler: Scheduler = Schedulers.io()
) {

    /** The cards of the customer and the recurring payments of the billing accounts. */
    fun fetchPaymentSettings(): Single<PaymentSettings> =
        api.getPaymentSettings().applySchedulers(scheduler)
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(globalErrorHandler)
}
