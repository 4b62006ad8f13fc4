package app.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single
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
    fun deleteAddon(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String, @Body dalviNex: DalviNex): Single<AllaVoResponse>

    /**
     * A purchase posts the full DalviNex together with a per-call nonce header.
     */
    @POST("mva-api/dataPurchaseAPI/v1/addon")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun purchaseAddon(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Body dalviNex: DalviNex): Single<AllaVoResponse>
}
