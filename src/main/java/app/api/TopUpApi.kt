/*
 * Retrofit declarations for prepaid top-up: three reads and two contact writes, each a cold Single
 * sent with the five listed header names. The writes need a Mva-Client-Nonce value from the
 * caller. Adding posts a TopUpContactBase and answers with a TopUpContact, while deleting takes
 * the contact's id as a path segment.
 */
package app.api

import hu.ixvoza.apps.models.topup.TopUp
import hu.ixvoza.apps.models.topup.TopUpBalance
import hu.ixvoza.apps.models.topup.TopUpContactBase
import hu.ixvoza.apps.models.topup.TopUpContactOperationResponse
import hu.ixvoza.apps.models.topup.TopUpInfo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The prepaid top-up service: the top-up contacts with the default amount, the balance and the
 * top-up history of the selected subscription, and adding or deleting a contact.
 */
interface TopUpApi {
    @GET("mva-api/topUpAPI/v1/topUp")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * A non-2xx answer fails the Single with HttpException.
     */
    fun getTopUpInfo(): Single<TopUpInfo>

    @GET("mva-api/topUpAPI/v1/topUp/balance")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun getBalance(): Single<TopUpBalance>

    @GET("mva-api/topUpAPI/v1/topUp/history")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * The answer is a list of TopUp, not a wrapper model.
     */
    fun getHistory(): Single<List<TopUp>>

    @POST("mva-api/topUpAPI/v1/topUp/contact")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    fun addContact(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Body contact: TopUpContactBase): Single<hu.ixvoza.apps.models.topup.TopUpContact>

    @DELETE("mva-api/topUpAPI/v1/topUp/contact/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ", "Entity-Id: "
    )
    /**
     * The id is URL-encoded into the path, and the answer is an operation result rather than the
     * remaining contacts.
     */
    fun deleteContact(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String): Single<TopUpContactOperationResponse>
}
