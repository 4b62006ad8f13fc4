/*
 * Gson model pairing the billing-account list with the id of the current account.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

data class BillingAccountInfo(
    @SerializedName("currentBillingAccountId") val currentBillingAccountId: String?,
    @SerializedName("billingAccounts") val billingAccounts: List<BillingAccount>?,
)
