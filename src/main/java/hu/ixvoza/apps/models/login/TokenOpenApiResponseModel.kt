/*
 * Holds a token endpoint JSON response decoded by Gson, mapping its snake_case keys onto camelCase
 * properties through the field annotations.
 */
package hu.ixvoza.apps.models.login

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON decodes to null; lockEndDate stays an
 * unparsed string.
 */
data class TokenOpenApiResponseModel(
    @field:SerializedName("access_token") val accessToken: String?,
    @field:SerializedName("expires_in") val expiresIn: Int?,
    @field:SerializedName("id_token") val idToken: String?,
    @field:SerializedName("lock_end_date") val lockEndDate: String?,
    @field:SerializedName("refresh_token") val refreshToken: String?,
    @field:SerializedName("result_code") val resultCode: String?,
    @field:SerializedName("scope") val scope: String?,
    @field:SerializedName("session_id") val sessionId: String?,
    @field:SerializedName("token_type") val tokenType: String?
)
