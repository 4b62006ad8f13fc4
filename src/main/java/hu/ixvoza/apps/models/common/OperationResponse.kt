package hu.ixvoza.apps.models.common

import t9.b_2

/**
 * Result may be null if the key is missing or unmatched; check before relying on errorMessage.
 */
open class OperationResponse(
    @b_2("result") val result: OperationResult?,
    @b_2("errorMessage") val errorMessage: String?
)
