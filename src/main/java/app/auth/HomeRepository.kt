/*
 * Two DashboardApi reads, each returned with applySchedulers and both error handlers already
 * chained, so callers only subscribe. Nothing is cached, and each subscription sends a new
 * request.
 */
package app.auth

import app.api.DashboardApi
import app.error.ErrorHandler
import app.session.ErrorListener
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.dashboard.DashboardResponseV2
import hu.ixvoza.apps.models.menu.Menu
import io.reactivex.Single

/**
 * The dashboard of the selected subscription and the menus (DashboardApi v2); errors go to the
 * auth error handler and then to the global one.
 */
class HomeRepository(
    val api: DashboardApi,
    val globalErrorHandler: ErrorHandler,
    val authErrorHandler: ErrorListener
) {

    /**
     * fetchDashboard and fetchMenu build the same chain by hand, so a change to one should be made
     * to the other to keep their errors handled alike.
     */
    fun fetchDashboard(): Single<DashboardResponseV2> =
        api.getDashboard().applySchedulers()
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(globalErrorHandler)

    /** type is a MenuType value (account, offers, settings). */
    fun fetchMenu(type: String): Single<Menu> =
        api.getMenu(type).applySchedulers()
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(globalErrorHandler)
}
