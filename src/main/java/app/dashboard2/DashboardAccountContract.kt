package app.dashboard2

import androidx.lifecycle.LiveData
import app.menu.MenuItemModel
import app.preferences.SingleLiveEvent

interface DashboardAccountContract {
    fun reload()
    fun getMenuItems(): LiveData<List<MenuItemModel>>
    /**
     * Single-event stream, so a navigation target is delivered once rather than replayed to new
     * observers.
     */
    fun getNavigationTarget(): SingleLiveEvent<String>
    fun getSectionTitle(): LiveData<String>
    fun getSubtitle(): LiveData<String>
    fun clearState()
    fun loadData()
}
