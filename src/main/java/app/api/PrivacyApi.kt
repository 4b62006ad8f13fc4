/*
 * Declares reading the consents of a given type, and writing a list of Consent objects back
 * through a PUT with a per-call Mva-Client-Nonce header.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.GET
import io.reactivex.Single
import hu.ixvoza.apps.models.privacy.Consent
import hu.ixvoza.apps.models.privacy.ConsentInfo
import hu.ixvoza.apps.models.privacy.ConsentOperationResponse

interface PrivacyApi {

    @PUT("mva-api/privacyAPI/v1/consent")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * The whole list goes in one request body, and a single ConsentOperationResponse comes back
     * for it.
     */
    fun updateConsents(
        @Header("Mva-Client-Nonce") mvaClientNonce: String,
        @Body consents: List<Consent>
    ): Single<ConsentOperationResponse>

    @GET("mva-api/privacyAPI/v1/consent")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * type is sent as a non-null query parameter, and the result is a single ConsentInfo.
     */
    fun getConsents(@Query("type") type: String): Single<ConsentInfo>
}
