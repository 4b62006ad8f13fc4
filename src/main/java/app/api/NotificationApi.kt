/*
 * Declares the forced-notification calls: fetch the forced notification link, fetch one
 * notification by id, and post an action against a notification.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import io.reactivex.Completable
import io.reactivex.Single
import hu.ixvoza.apps.models.notification.ForcedNotification
import hu.ixvoza.apps.models.notification.ForcedNotificationLink

interface NotificationApi {
    @GET("mva-api/notificationAPI/v1/notification/forcedNotificationLink")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getForcedNotificationLink(): Single<ForcedNotificationLink>

    /**
     * id and actionId both fill path segments, and the nonce goes in Mva-Client-Nonce. The POST
     * has no body and returns a Completable, so only success or failure comes back.
     */
    @POST("mva-api/notificationAPI/v1/notification/{id}/action/{actionId}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun dismissNotification(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String, @Path("actionId") actionId: String): Completable

    @GET("mva-api/notificationAPI/v1/notification/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getForcedNotification(@Path("id") id: String): Single<ForcedNotification>

}
