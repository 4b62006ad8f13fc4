/*
 * Gson maps the lowercase JSON strings overpayment, debt and zero to these constants.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

enum class BillingAccountStatus {
    @SerializedName("overpayment")
    OVERPAYMENT,

    @SerializedName("debt")
    DEBT,

    @SerializedName("zero")
    ZERO,
}
