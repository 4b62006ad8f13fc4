package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import hu.ixvoza.apps.models.common.ErrorResponse
import com.google.gson.annotations.SerializedName

/**
 *         Information about tariff
 */
class TariffInfo(

    success: Boolean?,

    error: ErrorResponse?,
    @SerializedName("id")
    val id: String?,

    @SerializedName("status")
    val status: StatusText?,

    @SerializedName("tariffAvailabilityTitle")
    val tariffAvailabilityTitle: String?,

    @SerializedName("tariffAvailabilityPeriod")
    val tariffAvailabilityPeriod: String?,

    @SerializedName("tariffName")
    val tariffName: String?,
    @SerializedName("tariffDescriptions")
    val tariffDescriptions: String?,

    /** * Credit expiration time information */
    @SerializedName("tariffCreditExpiry")
    val tariffCreditExpiry: String?,

    /** * Bill closure information */
    @SerializedName("tariffBillClosure")
    val tariffBillClosure: String?,
    @SerializedName("tariffActions")
    val tariffActions: List<ActionButton>?,

    @SerializedName("reorderInfo")
    val reorderInfo: ReorderInfo?,

    @SerializedName("eligibilityType")
    val eligibilityType: String?
) : SectionBase(success, error)
