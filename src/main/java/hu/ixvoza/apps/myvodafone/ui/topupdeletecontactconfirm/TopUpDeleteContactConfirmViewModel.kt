/*
 * Copies the last contact's name and number from the top-up operation into LiveData once, at
 * construction, for a delete confirmation screen to show.
 */
package hu.ixvoza.apps.myvodafone.ui.topupdeletecontactconfirm

import androidx.lifecycle.MutableLiveData
import deleteconfirmscreen.TopUpDeleteContactConfirmActions
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import topup2.TopUpOperation

class TopUpDeleteContactConfirmViewModel constructor(topUpService: TopUpOperation) :
    BaseViewModel(), TopUpDeleteContactConfirmActions {
    override val contactName = MutableLiveData<String>()
    override val contactMsisdn = MutableLiveData<String>()

    override fun initialize() {}

    init {
        // A null last contact leaves both values null, and later changes to it are not picked up.
        contactName.setValue(topUpService.lastContact?.name)
        contactMsisdn.setValue(topUpService.lastContact?.msisdn)
    }
}
