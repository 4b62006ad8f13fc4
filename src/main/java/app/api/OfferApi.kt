/*
 * Declares the Retrofit calls for offers grouped by OfferChannel, plus the LanvaNo landing data.
 * OfferChannel values reach the path through Retrofit's string conversion, which by default is
 * their toString(). Reads are GETs. Create, update and delete send OfferDetails as the body with a
 * per-call Mva-Client-Nonce header.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.Completable
import io.reactivex.Single
import hu.ixvoza.apps.models.offer.LanvaNoInfo
import hu.ixvoza.apps.models.offer.OfferChannel
import hu.ixvoza.apps.models.offer.OfferDetails
import hu.ixvoza.apps.models.offer.OfferInfo
import hu.ixvoza.apps.models.offer.OfferOperationResponse

interface OfferApi {
    @GET("mva-api/offerAPI/v1/calbeVia/landing")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getLanvaNo(): Single<LanvaNoInfo>


    @GET("mva-api/offerAPI/v1/offer/{channel}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getOffer(@Path("channel") channel: OfferChannel): Single<OfferInfo>


    /**
     * Create and update share this path and differ only by method. The POST emits an
     * OfferOperationResponse, while the PUT below returns a bodiless Completable.
     */
    @POST("mva-api/offerAPI/v1/offer/{channel}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun createOffer(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("channel") channel: OfferChannel, @Body offerDetails: OfferDetails): Single<OfferOperationResponse>


    @PUT("mva-api/offerAPI/v1/offer/{channel}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun updateOffer(
        @Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("channel") channel: OfferChannel, @Body offerDetails: OfferDetails
    ): Completable


    @HTTP(method = "DELETE", path = "mva-api/offerAPI/v1/offer/{channel}/{id}", hasBody = true)
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun deleteOffer(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("channel") channel: OfferChannel, @Path("id") id: String, @Body offerDetails: OfferDetails): Single<OfferOperationResponse>

    @GET("mva-api/offerAPI/v1/offer/{channel}/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getOfferDetails(@Path("channel") channel: OfferChannel, @Path("id") id: String): Single<OfferDetails>
}
