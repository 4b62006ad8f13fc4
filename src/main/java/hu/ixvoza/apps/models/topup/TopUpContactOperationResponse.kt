/*
 * Adds no fields; it only forwards a result and an error message to OperationResponse, giving
 * top-up contact operations their own type.
 */
package hu.ixvoza.apps.models.topup

import hu.ixvoza.apps.models.common.OperationResponse
import hu.ixvoza.apps.models.common.OperationResult

class TopUpContactOperationResponse(result: OperationResult?,
                                    errorMessage: String?) :
    OperationResponse(result, errorMessage)
