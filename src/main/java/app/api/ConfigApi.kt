/*
 * Declares the two config-service GETs, the version check and the configuration download. They
 * carry an apiKey header instead of Authorization and Entity-Id, and they take Accept-Language as
 * a per-call argument rather than a static header.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.Single
import hu.ixvoza.apps.models.config.Configuration
import hu.ixvoza.apps.models.config.VersionInfoResponse

interface ConfigApi {

    /**
     * The client's version, OS, config version and extra information all go as query parameters.
     * All are non-null, so the caller must supply each one.
     */
    @GET("restricted/configAPI/v1/versionInfo")
    @Headers("Version-Info: ", "X-Correlation-Id: ", "apiKey: ")
    fun getVersionInfo(
        @Header("Accept-Language") language: String,
        @Query("clientVersion") clientVersion: String,
        @Query("clientOs") clientOs: String,
        @Query("clientConfigVersion") clientConfigVersion: String,
        @Query("clientInformation") clientInformation: String
    ): Single<VersionInfoResponse>

    @GET("restricted/configAPI/v1/config")
    @Headers("Version-Info: ", "X-Correlation-Id: ", "apiKey: ")
    fun getConfiguration(
        @Header("Accept-Language") language: String,
        @Query("configVersion") configVersion: String
    ): Single<Configuration>
}
