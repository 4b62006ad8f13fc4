/*
 * Wraps three BillingApi reads so that each returned Single already runs through applySchedulers
 * and both error handlers; callers only subscribe. Nothing is cached, so each subscription sends a
 * new request.
 */
package app.auth

import app.api.BillingApi
import app.error.ErrorHandler
import app.session.ErrorListener
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.billing.BillBalance
import hu.ixvoza.apps.models.billing.BillV2
import io.reactivex.Single

/**
 * The bills of the selected subscription (BillingApi; the Entity-Id header names the
 * subscription): the balance, the history newest first, and one bill by id. Errors go to the auth
 * error handler and then to the global one.
 */
class BillRepository(
    private val billingApi: BillingApi,
    val globalErrorHandler: ErrorHandler,
    val authErrorHandler: ErrorListener
) {

    /**
     * One chain serves all three calls, so changing the handlers here changes them for every bill
     * request.
     */
    private fun <T> Single<T>.handled(): Single<T> =
        applySchedulers().withAuthErrorHandler(authErrorHandler).withGlobalErrorHandler(globalErrorHandler)

    fun getBillBalance(): Single<BillBalance> = billingApi.getBillBalance().handled()

    /** Every bill, newest first (no limit). */
    fun getBillHistory(): Single<List<BillV2>> = billingApi.listBills(SORT_NEWEST_FIRST, null).handled()

    fun getBill(id: String): Single<BillV2> = billingApi.getBill(id).handled()

    companion object {
        // This is the sort value getBillHistory sends; a different value changes the order the
        // history comes back in.
        const val SORT_NEWEST_FIRST = "-billDate"
    }
}
