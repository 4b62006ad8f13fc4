package app.api

import ep.GET
import ep.Headers
import ep.Path
import jm.k_2
import hu.ixvoza.apps.models.datapurchase.DalviNex

/**
 * The same addon path is also used by DataPurchaseApi for DELETE.
 */
interface AddonApi {
    @GET("mva-api/dataPurchaseAPI/v1/addon/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getDalviNex(@Path("id") id  : String): k_2<DalviNex>
}
