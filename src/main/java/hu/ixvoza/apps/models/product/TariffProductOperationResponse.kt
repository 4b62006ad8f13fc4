package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.common.OperationResponse
import hu.ixvoza.apps.models.common.OperationResult

/**
 * The response of an operation on a tariff (reorder, renew, activating or deactivating a tariff
 * option). statusCode "1" means done, "0" an empty answer of the back end; it may be null.
 */
class TariffProductOperationResponse(
    result: OperationResult?,
    errorMessage: String?,
    @SerializedName("statusCode") val statusCode: String?,
) : OperationResponse(result, errorMessage)
