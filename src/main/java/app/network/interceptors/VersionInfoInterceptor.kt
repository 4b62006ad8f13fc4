/*
 * Overwrites a declared Version-Info header with "Platform=Android; Version=" followed by the
 * constructor's version; requests without the header are sent unchanged.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class VersionInfoInterceptor(private val version: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder().apply {
            // Only requests that already declare the header get the version filled in
            if (originalRequest.header("Version-Info") != null) {
                VersionInfoInterceptor.versionHeader(version).let { pair ->
                    header(pair.first, pair.second)
                }
            }
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        // Version Info
        fun versionHeader(version: String) = "Version-Info" to "Platform=Android; Version=$version"
    }
}
