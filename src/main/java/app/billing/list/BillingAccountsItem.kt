package app.billing.list

import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.Subscription

/**
 * Account row with viewType 0. Each optional field has its own visibility flag, so a null value
 * and a hidden row are set separately.
 */
data class BillingAccountsItem(
    val id: String,
    val name: String?,
    val isNameVisible: Boolean,
    val customerName: String?,
    val isCustomerNameVisible: Boolean,
    val customerId: String?,
    val isCustomerIdVisible: Boolean,
    val isCustomerLabelVisible: Boolean,
    val status: String?,
    val isStatusVisible: Boolean,
    val statusBackgroundTint: Int,
    val balance: String?,
    val isBalanceVisible: Boolean,
    val isSelected: Boolean,
    val customerAccount: CustomerAccount?,
    val subscription: Subscription?
) : BillingListItem(0)
