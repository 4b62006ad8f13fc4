/*
 * Declares Retrofit GETs under the billing v2 path for the balance, for one bill by id and for a
 * sorted list of bills.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single
import hu.ixvoza.apps.models.billing.BillBalance
import hu.ixvoza.apps.models.billing.BillV2

interface BillingApi {
    @GET("mva-api/billingAPI/v2/bill/balance")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getBillBalance(): Single<BillBalance>

    @GET("mva-api/billingAPI/v2/bill/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getBill(@Path("id") id: String): Single<BillV2>

    @GET("mva-api/billingAPI/v2/bill")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * limit is Int?, and Retrofit omits a query parameter whose value is null. Passing null
     * therefore sends the request with only the sort parameter, which is always present.
     */
    fun listBills(@Query("sort") sortBy: String, @Query("limit") limit: Int?): Single<List<BillV2>>
}
