/*
 * View-model contract for the accounts screen: the fragment sets the flow, calls initialize, and
 * observes header, accounts, loading state and one-shot navigation events.
 */
package app.customeraccounts

import accountitems.CustomerAccountsBase
import accountitems.HeaderState
import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

interface CustomerAccountsContract {
    fun initialize()
    fun header(): LiveData<HeaderState>
    fun navigationEvent(): SingleLiveEvent<String>
    fun accounts(): LiveData<List<CustomerAccountsBase>?>
    fun isLoading(): LiveData<Boolean>
    fun setFlow(flow: String?)
}
