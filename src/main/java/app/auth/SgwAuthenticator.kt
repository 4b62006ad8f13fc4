/*
 * Signs in and renews tokens as chains of Singles. In requestToken, onErrorResumeNext replaces a
 * failure with the Single LoginResponseHandler returns, so the doOnError after it sees only errors
 * of that replacement. After a keep-signed-in sign-in that is not a refresh, the refresh token
 * tokenStore then holds is saved, and a failed save still emits the sign-in result.
 * authorizationHeaders clears the app session only after the SGW logout completes.
 */
package app.auth

import app.analytics4.NavigationController
import app.api.AuthApi
import app.credentials.DeviceAuthenticationRepository
import app.error.ErrorHandler
import app.session.SessionController
import app.session2.SessionState
import com.google.gson.Gson
import hu.ixvoza.apps.models.login.ApigeeTokenResponse
import hu.ixvoza.apps.models.login.TokenOpenApiModel
import hu.ixvoza.apps.models.login.TokenOpenApiResponseErrorModel
import hu.ixvoza.apps.models.login.TokenOpenApiResponseModel
import hu.ixvoza.apps.myvodafone.interactor.SgwInteractor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The sign-in: a token request at the SGW (oxauth, through [sgwInteractor]) whose answer
 * TokenResultMapper turns into the next step; on SUCCESS the SGW access token is exchanged for the
 * API token ([authApi]), the answer is checked (LoginResponseHandler 0) and the session is set up
 * through [sessionController]. Token errors of the SGW become [AuthResult.TokenError]
 * (LoginResponseHandler as the error mapper). The bearer interceptor refreshes an expired API
 * token through [refreshTokenOrWaitIfItIsInProgress].
 */
class SgwAuthenticator(
    @JvmField val sgwInteractor: SgwInteractor,
    @JvmField val authApi: AuthApi,
    @JvmField val sessionController: SessionController,
    @JvmField val deviceAuthenticationRepository: DeviceAuthenticationRepository,
    @JvmField val tokenStore: SessionState,
    @JvmField val deviceInfo: NavigationController,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val configProvider: Gson
) {
    /** True while a token refresh runs (ActionRunnable 0 clears it too). */
    @JvmField
    @Volatile
    var refreshing = false

    /**
     * withSessionId and refreshTokenOrWaitIfItIsInProgress both end in else, so a new subclass
     * silently falls into their default branches.
     */
    sealed class AuthResult {
        /** Signed in; [msisdn] is the individual id of the user's profile. */
        class SuccessfulLogin(@JvmField val msisdn: String?) : AuthResult()

        /** The SGW refused the token request with an error body; [code] is the HTTP status. */
        class TokenError(@JvmField val errorMessage: TokenOpenApiResponseErrorModel, @JvmField val code: Int?) : AuthResult()

        /** The API token exchange failed, or the user was logged out; [code] is the HTTP status if any. */
        class ApigeeError @JvmOverloads constructor(@JvmField val code: Int? = null) : AuthResult()

        /** The authorize step answered with an error. */
        class AuthorizeError(@JvmField val errorDescription: String?, @JvmField val errorCode: String?) : AuthResult()

        /**
         * Unauthenticated and Cancelled reach only the else of withSessionId and are not reported.
         * Pending, Timeout and Idle go out as an unknown failure.
         */
        object Unauthenticated : AuthResult()
        object Timeout : AuthResult()
        object Cancelled : AuthResult()
        object Pending : AuthResult()
        object Idle : AuthResult()
    }

    /**
     * Sends the token request of [body] (password, authorization code or refresh token grant) to
     * the SGW and goes on as its result code says; [state] is sent on as the session id.
     */
    @JvmOverloads
    fun requestToken(body: TokenOpenApiModel, keepSignedIn: Boolean, forceRefresh: Boolean = false, state: String? = null): Single<AuthResult> =
        sgwInteractor.client.token(body.toMap())
            .flatMap(function<TokenOpenApiResponseModel, SingleSource<AuthResult>>(
                TokenResultMapper(this, forceRefresh, false, state, body.username ?: "", keepSignedIn, false)))
            .flatMap { result -> if (keepSignedIn && !forceRefresh && result is AuthResult.SuccessfulLogin) keepRefreshToken(result) else Single.just(result) }
            .onErrorResumeNext(function<Throwable, SingleSource<AuthResult>>(LoginResponseHandler(this, 0)))
            .doOnError(consumer<Throwable>(ErrorConsumer(this, 0)))

    /**
     * Exchanges the SGW access token of [sgwTokenResponse] for the API token, checks the answer and
     * sets up the session with both.
     */
    fun exchangeTokens(sgwTokenResponse: TokenOpenApiResponseModel, retry: Boolean, silent: Boolean, sessionId: String?): Single<AuthResult> =
        authApi.requestToken(CLIENT_ID, sgwTokenResponse.accessToken ?: "", JWT_BEARER_GRANT)
            .doOnSuccess(consumer<ApigeeTokenResponse>(LoginResponseHandler(this, 0)))
            .map<AuthResult> { apigee ->
                startSession(sessionId ?: sgwTokenResponse.sessionId, sgwTokenResponse, apigee)
                // This line is reached only after startSession returned, and startSession already
                // requires the profile and its individualId. The result therefore always carries
                // that id.
                AuthResult.SuccessfulLogin(apigee.idProfileSvcResponse?.individualId)
            }
            .doOnError(consumer<Throwable>(LoginResponseHandler(this, 1)))

    /** A token request with the SGW refresh token. */
    fun refreshSession(refreshToken: String): Single<AuthResult> =
        requestToken(TokenOpenApiModel(grantType = "refresh_token", refreshToken = refreshToken), keepSignedIn = true, forceRefresh = true)

    /**
     * Refreshes the tokens of the session, or, while another refresh runs, waits for it and uses its
     * result. First: whether the request may be retried with the new token; second: whether the
     * sign-in has expired (the SGW refused the refresh token, the user has to sign in again). With
     * no session at all (the user signed out) nothing has expired.
     */
    fun refreshTokenOrWaitIfItIsInProgress(): Pair<Boolean, Boolean> {
        // The token is read before the lock so that a thread which waited can tell whether another
        // thread refreshed in the meantime.
        val before = tokenStore.credentials?.token
        // The instance lock lets one refresh run at a time; a second caller waits here instead of
        // starting its own refresh.
        synchronized(this) {
            val now = tokenStore.credentials
            // For example, two calls see token A fail together. The first refreshes to B; the
            // second, let in afterwards, finds B != A and returns true to false without refreshing
            // again. A token that became null returns false to false.
            if (now?.token != before) return (now?.token != null) to false
            // A session without a refresh token gives false to true, because it cannot be renewed.
            val refreshToken = now?.refreshToken ?: return false to (now != null)
            // @Volatile lets other threads read the flag without the lock, and doFinally clears it
            // on success, error or dispose.
            refreshing = true
            // blockingGet holds this thread and the lock until the refresh ends, and it rethrows
            // errors as RuntimeException, wrapping checked ones.
            val result = try {
                // forceRefresh is true here, so requestToken skips the keepRefreshToken step.
                refreshSession(refreshToken)
                    .doOnError(consumer<Throwable>(ErrorConsumer(this, 1)))
                    .doFinally { refreshing = false }
                    .blockingGet()
            } catch (e: RuntimeException) {
                // A thrown refresh ends as neither retry nor expired.
                null
            }
            // Only a TokenError marks the sign-in as expired; an ApigeeError or any other result
            // gives false to false.
            return when (result) {
                is AuthResult.SuccessfulLogin -> true to false
                is AuthResult.TokenError -> false to true
                else -> false to false
            }
        }
    }

    /**
     * Reports how the sign-in [request] of [flow] ("Login", "RefreshOnColdStart") ended to the
     * login tracker: a successful sign-in as the flow's success, an SGW or API token error with its
     * HTTP status ("Unknown" without one), an authorize error, blocked account, expired code or
     * idle result as an unknown failure; other results are not reported. (The same step is
     * TaskDispatcher's kind 5; other callers name it trackRequest.)
     */
    fun withSessionId(request: Single<AuthResult>, flow: String): Single<AuthResult> =
        request.doOnSuccess { result ->
            when (result) {
                is AuthResult.SuccessfulLogin -> deviceInfo.showToast(flow)
                is AuthResult.TokenError -> deviceInfo.showAlert(flow, result.code?.toString() ?: "Unknown", "SGW")
                is AuthResult.ApigeeError -> deviceInfo.showAlert(flow, result.code?.toString() ?: "Unknown", "Apigee")
                is AuthResult.AuthorizeError, AuthResult.Pending, AuthResult.Timeout, AuthResult.Idle ->
                    deviceInfo.showAlert(flow, "Unknown", "Unknown")
                else -> {}
            }
        }

    /** Signs out: ends the SGW session, then clears the session of the app. */
    fun authorizationHeaders(): Completable =
        sgwInteractor.logoutUrl().doOnComplete { sessionController.logout() }

    /**
     * A sign-in with keep me signed in: the SGW refresh token is stored behind the device
     * authentication, for the next start; the sign-in goes on whether it was stored or not.
     */
    private fun keepRefreshToken(result: AuthResult): Single<AuthResult> =
        deviceAuthenticationRepository.saveRefreshToken(tokenStore.credentials?.refreshToken)
            .map { result }
            .onErrorReturnItem(result)

    /**
     * sessionId is the caller's state when given, otherwise the session id of the SGW answer, and
     * an empty string when neither is set.
     */
    private fun startSession(sessionId: String?, sgw: TokenOpenApiResponseModel, apigee: ApigeeTokenResponse) {
        // !! throws NullPointerException when there is no profile. Inside the map of
        // exchangeTokens this becomes the chain's error, so no session starts and no
        // SuccessfulLogin is emitted.
        val profile = apigee.idProfileSvcResponse!!
        // The arguments are positional: the API access token, the SGW refresh token, the SGW
        // access token, then the profile's third-party id.
        val userSession = UserSession(apigee.accessToken, sgw.refreshToken, sgw.accessToken, profile.thirdPartyId)
        // individualId, selectedAccount and selectedSubscription must also be present, or the call
        // fails in the same way as a missing profile.
        sessionController.login(sessionId ?: "", userSession, profile.individualId!!, profile.selectedAccount!!, profile.selectedSubscription!!)
    }

    // The handlers of app/auth implement the raw RxJava interfaces.
    @Suppress("UNCHECKED_CAST")
    private fun <T, R> function(raw: Function<*, *>) = raw as Function<T, R>

    /**
     * Generic types are erased, so this cast never fails by itself; a wrongly typed handler fails
     * only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> consumer(raw: Consumer<*>) = raw as Consumer<T>

    companion object {
        // Sent as the client id of every exchange in exchangeTokens.
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        // The grant type of that exchange, in which the SGW access token is traded for the API
        // token.
        const val JWT_BEARER_GRANT = "urn:ietf:params:oauth:grant-type:jwt-bearer"
    }
}
