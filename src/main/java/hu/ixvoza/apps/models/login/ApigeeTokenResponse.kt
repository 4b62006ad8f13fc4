package hu.ixvoza.apps.models.login

import t9.b_2

/**
 * Every field is nullable, so callers must check each value, including the access token and the
 * nested profile, before using it. Key strings must match the wire names exactly.
 */
data class ApigeeTokenResponse(@b_2("access_token") val accessToken: String?,
                               @b_2("issued_at") val issuedAt: Long?,
                               @b_2("expires_in") val expiresIn: Long?,
                               @b_2("refresh_token") val refreshToken: String?,
                               @b_2("refresh_token_issued_at") val refreshTokenIssuedAt: Long?,
                               @b_2("refresh_token_expires_in") val refreshTokenExpiresIn: Long?,
                               @b_2("refresh_count") val refreshCount: Int?,
                               @b_2("token_type") val tokenType: String?,
                               @b_2("application_name") val applicationName: String?,
                               @b_2("id_profile_svc_response") val idProfileSvcResponse: UserProfile?)
