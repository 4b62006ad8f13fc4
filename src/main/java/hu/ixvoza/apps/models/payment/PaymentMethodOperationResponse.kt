package hu.ixvoza.apps.models.payment

import hu.ixvoza.apps.models.common.OperationResponse
import hu.ixvoza.apps.models.common.OperationResult
import t9.b_2

/**
 * Result and errorMessage go to OperationResponse. Only id is mapped here, and it may be null.
 */
class PaymentMethodOperationResponse(
        result: OperationResult?, errorMessage: String?,
        @b_2("id") val id: String?
) : OperationResponse(result, errorMessage)
