package hu.ixvoza.apps.models.login

import json.JsonName

/**
 * Every field is nullable, so a response missing any key still maps; callers must check
 * accessToken and expiresIn before use, since no defaults are supplied.
 */
data class TokenOpenApiResponseModel(
    @field:JsonName("access_token") val accessToken: String?,
    @field:JsonName("expires_in") val expiresIn: Int?,
    @field:JsonName("id_token") val idToken: String?,
    @field:JsonName("lock_end_date") val lockEndDate: String?,
    @field:JsonName("refresh_token") val refreshToken: String?,
    @field:JsonName("result_code") val resultCode: String?,
    @field:JsonName("scope") val scope: String?,
    @field:JsonName("session_id") val sessionId: String?,
    @field:JsonName("token_type") val tokenType: String?
)
