/*
 * One Retrofit GET that returns the retention data as a cold Single, sent with the five listed
 * header names.
 */
package app.api

import hu.ixvoza.apps.models.retention.RetentionInfo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The retention service, created by app/di on the API client: the retention offers and benefits
 * of the selected subscription.
 */
interface RetentionApi {
    @GET("mva-api/retentionAPI/v1/retention")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * It takes no argument, and a non-2xx answer fails the Single with HttpException.
     */
    fun getRetentionInfo(): Single<RetentionInfo>
}
