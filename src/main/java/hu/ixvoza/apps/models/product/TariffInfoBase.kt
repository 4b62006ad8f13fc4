package hu.ixvoza.apps.models.product

import t9.Json

/**
 * Information about tariff
 */
data class TariffInfoBase(
    /** * Tariff id */
    @Json("id")
    val id: String?,

    /** * Text description of the current tariff */
    @Json("tariffName")
    val tariffName: String?,

    /** * Reorder information */
    @Json("reorderInfo")
    val reorderInfo: ReorderInfo?
)
