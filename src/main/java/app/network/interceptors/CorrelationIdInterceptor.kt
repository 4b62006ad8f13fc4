/*
 * Gives each request that already declares an X-Correlation-Id header a new random UUID, replacing
 * the declared value; requests without the header go out unchanged.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class CorrelationIdInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // Only requests that already declare the header get a fresh id
        if (originalRequest.headers["X-Correlation-Id"] != null) {
            requestBuilder.header("X-Correlation-Id", UUID.randomUUID().toString())
        }

        return chain.proceed(requestBuilder.build())
    }
}
