/*
 * Retrofit declarations of the product calls, each a cold Single that sends its request on
 * subscription. Every call carries the same five header names from its @Headers list. The writes
 * add a Mva-Client-Nonce header from their argument, and the tariff calls put the product id into
 * the path. All three writes answer with a TariffProductOperationResponse.
 */
package app.api

import hu.ixvoza.apps.models.extraservices.ExtraServiceInfo
import hu.ixvoza.apps.models.ott.LandeRio
import hu.ixvoza.apps.models.ott.OTTInfo
import hu.ixvoza.apps.models.product.DiscountInfo
import hu.ixvoza.apps.models.product.EquipmentInfoV2
import hu.ixvoza.apps.models.product.GalvoNex
import hu.ixvoza.apps.models.product.MyPlanInfoV2
import hu.ixvoza.apps.models.product.SimInfo
import hu.ixvoza.apps.models.product.TariffProductDetails
import hu.ixvoza.apps.models.product.TariffProductOperationResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The product service: the plan of the selected subscription (tariff, allowances, active services,
 * data usage), the details of one tariff, and the devices, SIM codes, extra services, streaming services
 * (and one's details), discount and current spend of the selected subscription; the writes reorder the tariff and activate or
 * deactivate a tariff option.
 */
interface ProductApi {
    /**
     * No argument picks the subscription, so every read here depends only on its path and the
     * listed headers.
     */
    @GET("mva-api/productAPI/v2/myPlan")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * A non-2xx answer fails the Single with HttpException instead of emitting a model.
     */
    fun getMyPlan(): Single<MyPlanInfoV2>

    @GET("mva-api/productAPI/v2/tariff/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * The id fills {id} URL-encoded, so a slash in it becomes %2F rather than a new path segment.
     */
    fun getTariffDetails(@Path("id") id: String): Single<TariffProductDetails>

    @GET("mva-api/productAPI/v2/equipment")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getEquipment(): Single<EquipmentInfoV2>

    @GET("mva-api/productAPI/v2/simInfo")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getSimInfo(): Single<SimInfo>

    @GET("mva-api/productAPI/v2/extraServices")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getExtraServices(): Single<ExtraServiceInfo>

    @GET("mva-api/productAPI/v2/ott")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * This is the list of streaming services; getOttDetails asks for one of them by id below the
     * same path.
     */
    fun getOttInfo(): Single<OTTInfo>

    /** The details of one streaming service of the subscription. */
    @GET("mva-api/productAPI/v2/ott/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getOttDetails(@Path("id") id: String): Single<LandeRio>

    @GET("mva-api/productAPI/v2/discount")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getDiscountInfo(): Single<DiscountInfo>

    @GET("mva-api/productAPI/v2/currentSpend")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * The answer comes as a GalvoNex, which ProductRepository exposes as its galvoNex2 property.
     */
    fun getCurrentSpend(): Single<GalvoNex>

    @POST("mva-api/productAPI/v2/reorder")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun reorderTariff(@Header("Mva-Client-Nonce") mvaClientNonce: String): Single<TariffProductOperationResponse>

    /**
     * Activation (POST) and deactivation (DELETE) share the path of the tariff's details.
     */
    @POST("mva-api/productAPI/v2/tariff/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * Same path and headers as getTariffDetails, with POST instead of GET.
     */
    fun activateTariff(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String): Single<TariffProductOperationResponse>

    @DELETE("mva-api/productAPI/v2/tariff/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * Same path again, with DELETE; like the other writes it needs the caller's nonce.
     */
    fun deactivateTariff(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String): Single<TariffProductOperationResponse>
}
