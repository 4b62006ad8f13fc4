/*
 * Fills a declared Entity-Id header with the id of the session's current subscription; requests
 * lacking the header pass through untouched.
 */
package app.network.interceptors

import app.session2.SessionState
import okhttp3.Interceptor
import okhttp3.Response

class EntityIdInterceptor(private val sessionManager: SessionState) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request().also {
            if (it.header("Entity-Id") === null) return chain.proceed(it)
        }

        val newRequest = originalRequest.newBuilder().apply {
            // A null subscription gives a null id, and then the declared header is removed instead
            // of being sent.
            entityIdHeader(sessionManager).let { pair ->
                pair.second?.let {
                    header(pair.first, it)
                } ?: removeHeader(pair.first)
            }
        }.build()

        return chain.proceed(newRequest)
    }

    companion object {
        // Entity Id
        fun entityIdHeader(sessionManager: SessionState): Pair<String, String?> =
            "Entity-Id" to sessionManager.subscription?.id
    }
}
