/*
 * Offer-specific name for the common OperationResponse, adding no fields and passing result and
 * errorMessage through unchanged.
 */
package hu.ixvoza.apps.models.offer

import hu.ixvoza.apps.models.common.OperationResponse
import hu.ixvoza.apps.models.common.OperationResult

class OfferOperationResponse(result: OperationResult?, errorMessage: String?) : OperationResponse(result, errorMessage)
