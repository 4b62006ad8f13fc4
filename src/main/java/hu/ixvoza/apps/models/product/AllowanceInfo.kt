package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * Section containing the (included) allowances
 */
class AllowanceInfo(
    success: Boolean?,
    error: ErrorResponse?,

    /**
     * List of allowances
     */
    @field:SerializedName("allowances") val allowances: List<ProductUsage>?
) : SectionBase(success, error)
