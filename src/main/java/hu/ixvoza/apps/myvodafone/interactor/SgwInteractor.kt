/*
 * Ends the server-side session by passing a fixed redirect address, the current session id and the
 * refresh token to the login client, and wraps the result as a Completable.
 */
package hu.ixvoza.apps.myvodafone.interactor

import app.api.LoginApi
import localization.LocalizationHelper
import reactive.CompletableUtils
import app.session2.SessionState
import java.io.IOException

/**
 * Ends the SGW session and redirects to the logout landing page.
 */
class SgwInteractor(
    @JvmField val client: LoginApi,
    @JvmField val tokenStore: LocalizationHelper,
    val session: SessionState
) {
    class InvalidRedirectException(sessionId: String) : IOException(sessionId)

    /**
     * A session without a token sends null as the refresh token.
     */
    fun logoutUrl() =
        CompletableUtils.toCompletable(
            client.endSession(
                "https://www.mobilecarrier.example/sikeres-kijelentkezes",
                0,
                session.sessionId,
                session.token?.refreshToken
            )
        )
}
