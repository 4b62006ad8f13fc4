package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * The active service info
 */
class ActiveServiceInfo(
    success: Boolean?,
    error: ErrorResponse?,

    /**
     * The active services list
     */
    @field:SerializedName("services") val services: List<Product>?
) : SectionBase(success, error)
