package hu.ixvoza.apps.models.datapurchase

import hu.ixvoza.apps.models.common.OperationResponse
import hu.ixvoza.apps.models.common.OperationResult
import com.google.gson.annotations.SerializedName

/**
 * The answer to an add-on purchase or removal (DataPurchaseApi): result and errorMessage go to
 * OperationResponse, id names the add-on and may be null.
 */
class AllaVoResponse(
        result: OperationResult?, errorMessage: String?,
        @SerializedName("id") val id: String?
) : OperationResponse(result, errorMessage)
