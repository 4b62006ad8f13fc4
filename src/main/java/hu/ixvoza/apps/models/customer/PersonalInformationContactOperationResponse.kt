/*
 * Reply model that passes result and errorMessage up to OperationResponse and adds a nullable id
 * read from the id JSON key.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.OperationResponse
import hu.ixvoza.apps.models.common.OperationResult

class PersonalInformationContactOperationResponse(
    result: OperationResult?,
    errorMessage: String?,
    @SerializedName("id") val id: String?,
) : OperationResponse(
    result = result,
    errorMessage = errorMessage,
)
