/*
 * Contract for building a Retrofit instance from a base URL, a Gson and an OkHttp client.
 */
package app.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface ClientFactory {
    fun create(baseUrl: String, gson: Gson, callFactory: OkHttpClient): Retrofit
}
