/*
 * Replaces a declared Authorization header with the session's bearer token. On a 401 it calls
 * tokenRefresher, then either retries once with the refreshed token or returns the 401 with a
 * replaced body. Requests without the header pass through unchanged.
 */
package app.network.interceptors

import app.session2.SessionState
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class BearerAuthInterceptor(
    private val sessionManager: SessionState,
    /**
     * Refreshes the token. The first value tells whether the request is retried with the new token,
     * otherwise the second value becomes the body of the unauthorized response.
     */
    private val tokenRefresher: () -> Pair<Boolean, Boolean>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        return when (originalRequest.header("Authorization")) {
            null -> chain.proceed(requestBuilder.build())
            else -> {
                val authHeader = bearerHeader(sessionManager)
                requestBuilder.header(authHeader.first, authHeader.second)

                val originalResponse = chain.proceed(requestBuilder.build())

                // Other statuses return without calling tokenRefresher.
                if (originalResponse.code != 401) return originalResponse

                val (isRefreshed, isTokenExpired) = tokenRefresher()

                if (isRefreshed) {
                    // The header is rebuilt from sessionManager, so the retry carries the token
                    // the refresh left there.
                    bearerHeader(sessionManager).let { authHeader ->
                        requestBuilder.header(authHeader.first, authHeader.second)
                    }

                    // The 401 response is closed before proceeding again.
                    originalResponse.close()
                    chain.proceed(requestBuilder.build())
                } else {
                    // Status and headers stay; a (false, true) result gives a body reading "true".
                    originalResponse.newBuilder().body(isTokenExpired.toString().toResponseBody()).build()
                }
            }
        }
    }

    companion object {
        // Bearer Token
        fun bearerHeader(sessionManager: SessionState) = "Authorization" to "Bearer ${sessionManager.credentials?.token}"
    }
}
