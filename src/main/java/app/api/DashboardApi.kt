/*
 * Declares the dashboard v2 GETs: a menu selected by a type in the path, and the dashboard itself.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import io.reactivex.Single
import hu.ixvoza.apps.models.dashboard.DashboardResponseV2
import hu.ixvoza.apps.models.menu.Menu

interface DashboardApi {
    @GET("mva-api/dashboardAPI/v2/menu/{type}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * type is placed into the {type} path segment, and Retrofit URL-encodes the value by default.
     */
    fun getMenu(@Path("type")  type: String): Single<Menu>

    @GET("mva-api/dashboardAPI/v2/dashboard")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getDashboard(): Single<DashboardResponseV2>
}
