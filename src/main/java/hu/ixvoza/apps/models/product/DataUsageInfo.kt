package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ErrorResponse
import t9.b_2

/**
 * Section containing the usage information for packages
 */
class DataUsageInfo(
    success: Boolean?,
    error: ErrorResponse?,

    /**
     * List of package usages
     */
    @field:b_2("dataPackages") val dataPackages: List<DataUsage>?,

    /**
     * Text for shared data
     */
    @field:b_2("sharedDataText") val sharedDataText: String?,

    /**
     * Action
     */
    @field:b_2("sharedDataAction") val sharedDataAction: ActionButton?
) : SectionBase(success, error)
