package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ErrorResponse
import t9.Json

/**
 *         Information about tariff
 */
class TariffInfo(

    success: Boolean?,

    error: ErrorResponse?,
    @Json("id")
    val id: String?,

    @Json("status")
    val status: StatusText?,

    @Json("tariffAvailabilityTitle")
    val tariffAvailabilityTitle: String?,

    @Json("tariffAvailabilityPeriod")
    val tariffAvailabilityPeriod: String?,

    @Json("tariffName")
    val tariffName: String?,
    @Json("tariffDescriptions")
    val tariffDescriptions: String?,

    /** * Credit expiration time information */
    @Json("tariffCreditExpiry")
    val tariffCreditExpiry: String?,

    /** * Bill closure information */
    @Json("tariffBillClosure")
    val tariffBillClosure: String?,
    @Json("tariffActions")
    val tariffActions: List<ActionButton>?,

    @Json("reorderInfo")
    val reorderInfo: ReorderInfo?,

    @Json("eligibilityType")
    val eligibilityType: String?
) : SectionBase(success, error)
