package interactor

import app.api.PrivacyApi
import app.error.ErrorHandler
import app.session.ErrorListener

/**
 * The privacy service (PrivacyApi, the consents) with the handlers its calls go through: the
 * global error handler (errors reported as error events) and the session's error listener (a 401
 * ends the session).
 */
class PrivacyInteractor(
    val api: PrivacyApi,
    val errorHandler: ErrorHandler,
    val sessionHandler: ErrorListener
)
