/*
 * Retrofit declarations of the sign-in calls, each a cold Single that sends its request on
 * subscription. authorize and endSession emit the raw Response whatever its status, so their
 * callers check the status themselves.
 */
package app.api

import hu.ixvoza.apps.models.login.TokenOpenApiResponseModel
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The sign-in service of the auth host (oxauth): the token endpoint takes the form fields of
 * TokenOpenApiModel.toMap(); authorize answers with a redirect to the redirect URI that carries
 * the code; end session ends the session of the refresh token.
 */
interface LoginApi {

    /**
     * Form-encoded, with each map entry becoming one field of the body. Every grant type goes
     * through this one call, and a non-2xx status fails the Single with HttpException.
     */
    @POST("oxauth/restv1/token")
    @FormUrlEncoded
    fun token(@FieldMap fields: Map<String, String>): Single<TokenOpenApiResponseModel>

    /**
     * The answer is the redirect itself (the client does not follow it), so its Location header
     * is read by the caller.
     */
    @GET("oxauth/restv1/authorize")
    fun authorize(
        @Query("scope") scope: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("response_type") responseType: String,
        @Query("client_id") clientId: String,
        @Query("state") state: String,
        @Query("ui_locales") uiLocales: String,
        @Query("acr_values") acrValues: String,
        @Query("login_hint") loginHint: String
    ): Single<Response<ResponseBody>>

    @GET("oxauth/restv1/end_session")
    fun endSession(
        @Query("post_logout_redirect_uri") postLogoutRedirectUri: String,
        @Query("state") state: Int,
        @Query("session_id") sessionId: String?,
        @Query("refresh_token") refreshToken: String?
    ): Single<Response<ResponseBody>>
}
