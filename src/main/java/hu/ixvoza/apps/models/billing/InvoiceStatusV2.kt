package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value is the exact lowercase string for its constant, so renaming a constant leaves the
 * wire value unchanged.
 */
enum class InvoiceStatusV2 {
    @SerializedName("open") OPEN,
    @SerializedName("expired") EXPIRED,
    @SerializedName("closed") CLOSED
}
