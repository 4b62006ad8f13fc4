/*
 * Gson pair of a customer account id and a subscription id, both nullable.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName

data class SelectedAccountAndSubscription(
    @SerializedName("customerAccountId") val customerAccountId: String?,
    @SerializedName("subscriptionId") val subscriptionId: String?,
)
