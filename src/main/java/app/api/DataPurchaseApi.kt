package app.api

import ep.Body
import ep.Header
import ep.Headers
import ep.HTTP
import ep.POST
import ep.Path
import jm.k_2
import hu.ixvoza.apps.models.datapurchase.DalviNex
import hu.ixvoza.apps.models.datapurchase.AllaVoResponse

interface DataPurchaseApi {
    /**
     * hasBody = true is needed because a plain DELETE annotation cannot send the DalviNex
     * body.
     */
    @HTTP(method = "DELETE", path = "mva-api/dataPurchaseAPI/v1/addon/{id}", hasBody = true)
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun deleteAddon(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String, @Body dalviNex: DalviNex): k_2<AllaVoResponse>

    /**
     * A purchase posts the full DalviNex together with a per-call nonce header.
     */
    @POST("mva-api/dataPurchaseAPI/v1/addon")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun purchaseAddon(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Body dalviNex: DalviNex): k_2<AllaVoResponse>
}
