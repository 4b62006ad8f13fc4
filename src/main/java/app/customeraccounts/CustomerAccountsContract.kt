package app.customeraccounts

import accounts.AccountItem
import accounts.AccountsHeader
import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

/**
 * Views observe these streams; initialize must run after the view model is created.
 */
interface CustomerAccountsContract {
    fun initialize()
    val header: LiveData<AccountsHeader>
    val navigationEvent: SingleLiveEvent<String>
    /**
     * The list may be null, so observers must accept an absent value.
     */
    val accounts: LiveData<List<AccountItem>?>
    val isLoading: LiveData<Boolean>
    fun setFlow(flow: String?)
}
