/*
 * Declares the Retrofit calls that obtain and revoke OAuth2 tokens, both sent as form-encoded POST
 * bodies.
 */
package app.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.Single
import io.reactivex.Completable
import hu.ixvoza.apps.models.login.ApigeeTokenResponse

interface AuthApi {

    /**
     * The token request sends client_id, assertion and grant_type as form fields and emits an
     * ApigeeTokenResponse. Unlike the mva-api calls, it declares no Authorization or Entity-Id
     * header.
     */
    @POST("oauth2/token")
    @FormUrlEncoded
    @Headers("Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ")
    fun requestToken(@Field("client_id") clientId: String,
                     @Field("assertion") assertion: String,
                     @Field("grant_type") grantType: String): Single<ApigeeTokenResponse>

    /**
     * Revocation returns a Completable, so the caller learns only whether it succeeded or failed;
     * no response data comes back.
     */
    @POST("oauth2/revoke_token")
    @FormUrlEncoded
    @Headers("Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ")
    fun revokeToken(
        @Field("client_id") clientId: String,
        @Field("access_token") accessToken: String
    ): Completable
}
