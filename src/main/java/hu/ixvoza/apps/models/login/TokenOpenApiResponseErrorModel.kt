/*
 * Receives the JSON body of an error response. Every field is nullable, so absent keys stay null.
 */
package hu.ixvoza.apps.models.login

import com.google.gson.annotations.SerializedName

data class TokenOpenApiResponseErrorModel(
        @SerializedName("error") val error: String?,
        @SerializedName("error_description") val errorDescription: String?,
        @SerializedName("reason") val reason: String?,
        @SerializedName("result_code") val resultCode: String?
)
