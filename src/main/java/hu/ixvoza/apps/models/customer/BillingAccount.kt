/*
 * Gson model of a billing account that passes id, name and rank up to BillingAccountItem and adds
 * its own JSON fields, all nullable, so an absent key leaves the field null.
 */
package hu.ixvoza.apps.models.customer

import com.google.gson.annotations.SerializedName
import hu.ixvoza.apps.models.billing.BillingAccountItem
import hu.ixvoza.apps.models.common.Money

/**
 * id, name and rank are plain constructor parameters, not properties, so this class keeps them
 * only through the parent.
 */
class BillingAccount(
    id: String?,
    name: String?,
    rank: Int?,
    @SerializedName("billingAccountId") val billingAccountId: String?,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("status") val status: BillingAccountStatus?,
    @SerializedName("balance") val balance: Money?,
    @SerializedName("customerAccount") val customerAccount: CustomerAccount?,
    @SerializedName("subscription") val subscription: Subscription?,
) : BillingAccountItem(id = id, name = name, rank = rank)
