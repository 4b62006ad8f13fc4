/*
 * Combines the screen-level calls with the action-row contract, so the object that publishes the
 * details LiveData and the one-shot error and link events is the same one the action rows call
 * back when an action is tapped.
 */
package app.dalvinex

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import myservices.MyServicesDalviNex
import myservices.MyServicesDalviNexAction

/**
 * What the add-on details screen reads and calls: the mapped details, the warning to confirm
 * before an action and the link an action opens.
 */
interface DalviNexPresenter : DalviNexViewModelContract {
    fun setSelectedAddonId(selectedAddonId: String?)
    fun getDalviNexLiveData(): LiveData<MyServicesDalviNex>
    fun getErrorLiveData(): SingleLiveEvent<String>
    fun getLinkEvent(): SingleLiveEvent<String>
    fun retry()
    fun reloadAddon()
    fun clearSelection()
    override fun onActionClicked(action: MyServicesDalviNexAction)
    fun handlePendingAction()
}
