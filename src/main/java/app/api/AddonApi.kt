/*
 * Declares one Retrofit GET that fetches a single DalviNex by its id and returns it as an RxJava
 * Single.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import io.reactivex.Single
import hu.ixvoza.apps.models.datapurchase.DalviNex

interface AddonApi {
    @GET("mva-api/dataPurchaseAPI/v1/addon/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getDalviNex(@Path("id") id  : String): Single<DalviNex>
}
