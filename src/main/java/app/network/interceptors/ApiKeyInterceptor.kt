package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(
    private val apiKey: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Only requests that already declare the header get the key filled in
        val request = chain.request().also {
            // Requests without the header pass through untouched, so the key is never added to
            // calls that did not ask for it.
            if (it.header("apiKey") === null) return chain.proceed(it)
        }

        val newRequest = request.newBuilder().header("apiKey", apiKey).build()
        return chain.proceed(newRequest)
    }

}
