package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ErrorResponse
import t9.Json

/**
 * Base for section responses; check success before reading section data, and show error when
 * success is false.
 */
open class SectionBase(
    /** * General success flag */
    @Json("success")
    val success: Boolean?,

    /** * Error message for error display when success field is false */
    @Json("error")
    val error: ErrorResponse?
)
