/*
 * Adds the affected id to an OperationResponse and passes result and errorMessage to the base
 * constructor.
 */
package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.OperationResponse
import hu.ixvoza.apps.models.common.OperationResult
import com.google.gson.annotations.SerializedName

class PaymentMethodOperationResponse(
        result: OperationResult?, errorMessage: String?,
        @SerializedName("id") val id: String?
) : OperationResponse(result, errorMessage)
