package hu.ixvoza.apps.models.privacy

import hu.ixvoza.apps.models.common.OperationResponse
import hu.ixvoza.apps.models.common.OperationResult
import com.google.gson.annotations.SerializedName

/**
 * The response object of a consent operation.
 */
class ConsentOperationResponse(
    result: OperationResult?,
    errorMessage: String?,

    /**
     * Indicates is the login user good things member
     */
    @field:SerializedName("calbeViaMember") val calbeViaMember: Boolean?
) : OperationResponse(result, errorMessage)
