package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ErrorResponse
import t9.b_2

/**
 * Section containing the (included) allowances
 */
class AllowanceInfo(
    success: Boolean?,
    error: ErrorResponse?,

    /**
     * List of allowances
     */
    @field:b_2("allowances") val allowances: List<ProductUsage>?
) : SectionBase(success, error)
