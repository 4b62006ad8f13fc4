package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * Section containing the usage information for packages
 */
class DataUsageInfo(
    success: Boolean?,
    error: ErrorResponse?,

    /**
     * List of package usages
     */
    @field:SerializedName("dataPackages") val dataPackages: List<DataUsage>?,

    /**
     * Text for shared data
     */
    @field:SerializedName("sharedDataText") val sharedDataText: String?,

    /**
     * Action
     */
    @field:SerializedName("sharedDataAction") val sharedDataAction: ActionButton?
) : SectionBase(success, error)
