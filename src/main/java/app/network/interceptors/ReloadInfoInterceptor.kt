/*
 * Passes the request on unchanged. When the response's Reload-Info header reads true in any letter
 * case, it calls reloader.reload() before returning the same response.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import reload.ReloadManager

class ReloadInfoInterceptor(private val reloader: ReloadManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        response.headers["Reload-Info"]?.toBoolean()?.let {
            if (it) reloader.reload()
        }

        return response
    }

}
