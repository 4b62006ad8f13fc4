package app.api

import ep.Body
import ep.Header
import ep.Headers
import ep.PUT
import ep.Query
import ep.GET
import jm.k_2
import hu.ixvoza.apps.models.privacy.Consent
import hu.ixvoza.apps.models.privacy.ConsentInfo
import hu.ixvoza.apps.models.privacy.ConsentOperationResponse

interface PrivacyApi {

    /**
     * The whole consent list is sent in a single PUT with a nonce.
     */
    @PUT("mva-api/privacyAPI/v1/consent")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun updateConsents(
        @Header("Mva-Client-Nonce") mvaClientNonce: String,
        @Body consents: List<Consent>
    ): k_2<ConsentOperationResponse>

    /**
     * The type query selects which consents are returned.
     */
    @GET("mva-api/privacyAPI/v1/consent")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getConsents(@Query("type") type: String): k_2<ConsentInfo>
}
