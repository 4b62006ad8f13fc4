package app.dashboard2

import androidx.lifecycle.LiveData
import accountitems.AccountMenuItem
import app.preferences.SingleLiveEvent

interface DashboardAccountContract {
    fun onSwitchAccountsClicked()
    fun getMenuItems(): LiveData<List<AccountMenuItem>>
    /**
     * Single-event stream, so a navigation target is delivered once rather than replayed to new
     * observers.
     */
    fun getNavigationTarget(): SingleLiveEvent<String>
    fun getAccountName(): LiveData<String>
    fun getAccountRole(): LiveData<String>
    fun clearState()
    fun loadMenu()

    /** The names the account screen's binding (DashboardAccountBinding2) calls: its two buttons and two texts. */
    fun onMenuClick() = clearState()
    fun reload() = onSwitchAccountsClicked()
    fun getSubtitle(): LiveData<String> = getAccountRole()
    fun getSectionTitle(): LiveData<String> = getAccountName()
}
