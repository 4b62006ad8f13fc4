package app.api

import ep.GET
import ep.Header
import ep.Headers
import ep.Path
import ep.POST
import jm.Completable
import jm.k_2
import hu.ixvoza.apps.models.notification.ForcedNotification
import hu.ixvoza.apps.models.notification.ForcedNotificationLink

/**
 * Only the action POST takes a nonce; the two GETs do not.
 */
interface NotificationApi {
    @GET("mva-api/notificationAPI/v1/notification/forcedNotificationLink")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getForcedNotificationLink(): k_2<ForcedNotificationLink>

    /**
     * Both the notification id and the action id are path segments.
     */
    @POST("mva-api/notificationAPI/v1/notification/{id}/action/{actionId}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * Returns Completable, so the action yields no response body.
     */
    fun dismissNotification(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String, @Path("actionId") actionId: String): Completable

    @GET("mva-api/notificationAPI/v1/notification/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getForcedNotification(@Path("id") id: String): k_2<ForcedNotification>

}
