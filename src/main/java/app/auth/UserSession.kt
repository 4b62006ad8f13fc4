package app.auth

/**
 * The credentials of one sign-in, in the order the sign-in hands them over: the token sent as the
 * Bearer authorization, the SGW refresh token, the access token of the token response and the
 * user's third-party id. Any of them may be missing from a response.
 */
data class UserSession(
    val token: String?,
    val refreshToken: String?,
    val accessToken: String?,
    val userId: String?
)
