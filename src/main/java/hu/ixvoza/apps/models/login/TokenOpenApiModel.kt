/*
 * Carries the inputs of one token request and flattens them into string form parameters. Only
 * grantType is required. Every other field defaults to null, so a caller sets just the fields its
 * grant needs. toMap names each parameter with the constant keys in the companion object.
 */
package hu.ixvoza.apps.models.login

data class TokenOpenApiModel constructor(
        val code: String? = null,
        val facebookToken: String? = null,
        val googleToken: String? = null,
        val grantType: String,
        val keepSignedIn: Boolean? = null,
        val newPassword: String? = null,
        val password: String? = null,
        val psc: String? = null,
        val redirectUri: String? = null,
        val refreshToken: String? = null,
        val sessionId: String? = null,
        val username: String? = null
) {

    // Builds the form parameters; null values are left out, grant_type is always sent.
    fun toMap(): Map<String, String> {
        // Each put writes a distinct key, so no value overwrites another. The fresh mutable map is
        // returned typed as a read-only Map.
        return mutableMapOf<String, String>().apply {
            code?.let { put(FORM_PARAM_CODE, it) }
            facebookToken?.let { put(FORM_PARAM_FACEBOOK_TOKEN, it) }
            googleToken?.let { put(FORM_PARAM_GOOGLE_TOKEN, it) }
            put(FORM_PARAM_GRANT_TYPE, grantType)
            // The Boolean is sent as the text "true" or "false". Leaving it null omits the key
            // instead of sending false.
            keepSignedIn?.let { put(FORM_PARAM_KEEP_SIGNED_IN, it.toString()) }
            newPassword?.let { put(FORM_PARAM_NEW_PASSWORD, it) }
            password?.let { put(FORM_PARAM_PASSWORD, it) }
            psc?.let { put(FORM_PARAM_PSC, it) }
            redirectUri?.let { put(FORM_PARAM_REDIRECT_URI, it) }
            refreshToken?.let { put(FORM_PARAM_REFRESH_TOKEN, it) }
            sessionId?.let { put(FORM_PARAM_SESSION_ID, it) }
            username?.let { put(FORM_PARAM_USERNAME, it) }
        }
    }

    /**
     * Wire names are snake_case while the properties are camelCase. Changing a constant changes
     * the parameter name the server receives.
     */
    companion object {
        private const val FORM_PARAM_CODE = "code"
        private const val FORM_PARAM_FACEBOOK_TOKEN = "facebook_token"
        private const val FORM_PARAM_GOOGLE_TOKEN = "google_token"
        private const val FORM_PARAM_GRANT_TYPE = "grant_type"
        private const val FORM_PARAM_KEEP_SIGNED_IN = "keep_signed_in"
        private const val FORM_PARAM_NEW_PASSWORD = "new_password"
        private const val FORM_PARAM_PASSWORD = "password"
        private const val FORM_PARAM_PSC = "psc"
        private const val FORM_PARAM_REDIRECT_URI = "redirect_uri"
        private const val FORM_PARAM_REFRESH_TOKEN = "refresh_token"
        private const val FORM_PARAM_SESSION_ID = "session_id"
        private const val FORM_PARAM_USERNAME = "username"
    }
}
