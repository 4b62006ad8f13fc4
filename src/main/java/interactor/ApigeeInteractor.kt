package interactor

import app.api.AuthApi
import session.SessionManager

/**
 * The token service of the API gateway (AuthApi) with the session it serves; the object graph
 * builds it (app.di.SessionAnalyticsProvider).
 */
class ApigeeInteractor(val api: AuthApi, val sessionManager: SessionManager)
