package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * Base for section responses; check success before reading section data, and show error when
 * success is false.
 */
open class SectionBase(
    /** * General success flag */
    @SerializedName("success")
    val success: Boolean?,

    /** * Error message for error display when success field is false */
    @SerializedName("error")
    val error: ErrorResponse?
)
