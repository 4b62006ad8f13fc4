package hu.ixvoza.apps.models.login

import t9.b_2

/**
 * All fields are nullable, so any of them may be null.
 */
data class TokenOpenApiResponseErrorModel(
        @b_2("error") val error: String?,
        @b_2("error_description") val errorDescription: String?,
        @b_2("reason") val reason: String?,
        @b_2("result_code") val resultCode: String?
)
