/*
 * Contract the billing accounts screen relies on: it calls loadAccounts and selectAccount, and
 * observes the account list and navigationTargets events.
 */
package app.billingaccounts

import androidx.lifecycle.LiveData
import app.billing.list.BillingAccountsItem
import app.billing.list.BillingListItem
import app.preferences.SingleLiveEvent

interface BillingAccountsActions {
    val billingAccounts: LiveData<List<BillingListItem>>
    val navigationTargets: SingleLiveEvent<String?>
    fun selectAccount(billingAccount: BillingAccountsItem)
    fun loadAccounts()
}
