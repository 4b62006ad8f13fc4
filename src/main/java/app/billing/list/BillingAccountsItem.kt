/*
 * One row of the billing accounts list: each display text comes with its own visibility flag, plus
 * the selection flag and the customer account and subscription it was built from.
 */
package app.billing.list

import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.Subscription

/**
 * Passes view type 0 up to BillingListItem; as a data class, equality also compares both model
 * objects.
 */
data class BillingAccountsItem(
    @JvmField
    val id: String,
    @JvmField
    val name: String?,
    @JvmField
    val isNameVisible: Boolean,
    @JvmField
    val customerName: String?,
    @JvmField
    val isCustomerNameVisible: Boolean,
    @JvmField
    val customerId: String?,
    @JvmField
    val isCustomerIdVisible: Boolean,
    @JvmField
    val isCustomerLabelVisible: Boolean,
    @JvmField
    val status: String?,
    @JvmField
    val isStatusVisible: Boolean,
    val statusBackgroundTint: Int,
    @JvmField
    val balance: String?,
    @JvmField
    val isBalanceVisible: Boolean,
    @JvmField
    val isSelected: Boolean,
    val customerAccount: CustomerAccount?,
    val subscription: Subscription?
) : BillingListItem(0)
