package app.api

import ep.GET
import ep.Headers
import ep.Path
import jm.k_2
import hu.ixvoza.apps.models.dashboard.DashboardResponseV2
import hu.ixvoza.apps.models.menu.Menu

/**
 * Both dashboard calls are GETs with the same declared headers.
 */
interface DashboardApi {
    @GET("mva-api/dashboardAPI/v2/menu/{type}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * The menu type is a path segment.
     */
    fun getMenu(@Path("type")  type: String): k_2<Menu>

    @GET("mva-api/dashboardAPI/v2/dashboard")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getDashboard(): k_2<DashboardResponseV2>
}
