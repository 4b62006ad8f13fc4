/*
 * Defines the session lifecycle: login records the session id, user session, msisdn, account and
 * subscription; logout and clearSession tear it down.
 */
package app.session

import app.auth.UserSession
import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.Subscription

interface SessionController {
    fun logout()
    fun login(
        sessionId: String,
        userSession: UserSession,
        msisdn: String,
        customerAccount: CustomerAccount,
        subscription: Subscription
    )
    fun clearSession()
}
