/*
 * Holds the JSON body of a token response. Gson maps each SerializedName key to its Kotlin
 * property. Every field is nullable, so a key missing from the JSON leaves that property null.
 */
package hu.ixvoza.apps.models.login

import com.google.gson.annotations.SerializedName

/**
 * The issued_at and expires_in pairs stay as raw Long values, and nothing here turns them into an
 * expiry time. The profile arrives nested under id_profile_svc_response.
 */
data class ApigeeTokenResponse(@SerializedName("access_token") val accessToken: String?,
                               @SerializedName("issued_at") val issuedAt: Long?,
                               @SerializedName("expires_in") val expiresIn: Long?,
                               @SerializedName("refresh_token") val refreshToken: String?,
                               @SerializedName("refresh_token_issued_at") val refreshTokenIssuedAt: Long?,
                               @SerializedName("refresh_token_expires_in") val refreshTokenExpiresIn: Long?,
                               @SerializedName("refresh_count") val refreshCount: Int?,
                               @SerializedName("token_type") val tokenType: String?,
                               @SerializedName("application_name") val applicationName: String?,
                               @SerializedName("id_profile_svc_response") val idProfileSvcResponse: UserProfile?)
