package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ErrorResponse
import t9.b_2

/**
 * The active service info
 */
class ActiveServiceInfo(
    success: Boolean?,
    error: ErrorResponse?,

    /**
     * The active services list
     */
    @field:b_2("services") val services: List<Product>?
) : SectionBase(success, error)
