/*
 * Gson-mapped operation outcome with a nullable result status and an optional error message.
 */
package hu.ixvoza.apps.models.common

import com.google.gson.annotations.SerializedName

open class OperationResponse(
    @SerializedName("result") val result: OperationResult?,
    @SerializedName("errorMessage") val errorMessage: String?
)
