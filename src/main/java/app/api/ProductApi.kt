package app.api

import hu.ixvoza.apps.models.product.MyPlanInfoV2
import hu.ixvoza.apps.models.product.TariffProductDetails
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The product service: the plan of the selected subscription (tariff, allowances, active services,
 * data usage) and the details of one tariff.
 */
interface ProductApi {
    @GET("mva-api/productAPI/v2/myPlan")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getMyPlan(): Single<MyPlanInfoV2>

    @GET("mva-api/productAPI/v2/tariff/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getTariffDetails(@Path("id") id: String): Single<TariffProductDetails>
}
