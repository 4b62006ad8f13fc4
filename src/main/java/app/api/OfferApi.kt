package app.api

import ep.Body
import ep.GET
import ep.Header
import ep.Headers
import ep.HTTP
import ep.POST
import ep.PUT
import ep.Path
import jm.Completable
import jm.k_2
import hu.ixvoza.apps.models.offer.LanvaNoInfo
import hu.ixvoza.apps.models.offer.OfferChannel
import hu.ixvoza.apps.models.offer.OfferDetails
import hu.ixvoza.apps.models.offer.OfferInfo
import hu.ixvoza.apps.models.offer.OfferOperationResponse

/**
 * Channel is typed as OfferChannel rather than String, so only its values can fill the path.
 */
interface OfferApi {
    @GET("mva-api/offerAPI/v1/calbeVia/landing")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getLanvaNo(): k_2<LanvaNoInfo>


    @GET("mva-api/offerAPI/v1/offer/{channel}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getOffer(@Path("channel") channel: OfferChannel): k_2<OfferInfo>


    /**
     * Create (POST) and update (PUT) share one path; only the HTTP method differs.
     */
    @POST("mva-api/offerAPI/v1/offer/{channel}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun createOffer(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("channel") channel: OfferChannel, @Body offerDetails: OfferDetails): k_2<OfferOperationResponse>


    @PUT("mva-api/offerAPI/v1/offer/{channel}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * Update returns Completable, while create and delete return an OfferOperationResponse.
     */
    fun updateOffer(
        @Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("channel") channel: OfferChannel, @Body offerDetails: OfferDetails
    ): Completable


    /**
     * hasBody = true lets this DELETE carry the OfferDetails body.
     */
    @HTTP(method = "DELETE", path = "mva-api/offerAPI/v1/offer/{channel}/{id}", hasBody = true)
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun deleteOffer(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("channel") channel: OfferChannel, @Path("id") id: String, @Body offerDetails: OfferDetails): k_2<OfferOperationResponse>

    @GET("mva-api/offerAPI/v1/offer/{channel}/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getOfferDetails(@Path("channel") channel: OfferChannel, @Path("id") id: String): k_2<OfferDetails>
}
