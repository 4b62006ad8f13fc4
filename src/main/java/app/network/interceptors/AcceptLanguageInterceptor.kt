/*
 * Fills an Accept-Language header that is present but empty with
 * localizationHelper.acceptLanguage() before passing the request on.
 */
package app.network.interceptors

import localization.LocalizationHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor filling an empty Accept-Language header with the locale defined by the application
 */
class AcceptLanguageInterceptor(private val localizationHelper: LocalizationHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder().apply {
            // A missing header yields null, which fails the == true test, so absent and non-empty
            // headers pass through untouched.
            if (originalRequest.headers["Accept-Language"]?.isEmpty() == true) {
                header(
                    "Accept-Language",
                    localizationHelper.acceptLanguage()
                )
            }
        }.build()

        return chain.proceed(
            newRequest
        )
    }
}
