package hu.ixvoza.apps.models.product

import com.google.gson.annotations.SerializedName

/**
 * Information about tariff
 */
data class TariffInfoBase(
    /** * Tariff id */
    @SerializedName("id")
    val id: String?,

    /** * Text description of the current tariff */
    @SerializedName("tariffName")
    val tariffName: String?,

    /** * Reorder information */
    @SerializedName("reorderInfo")
    val reorderInfo: ReorderInfo?
)
