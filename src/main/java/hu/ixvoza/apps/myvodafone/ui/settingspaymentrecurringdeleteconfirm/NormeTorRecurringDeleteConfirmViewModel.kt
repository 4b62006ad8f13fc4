/*
 * Confirms a recurring-payment deletion by emitting, as a one-shot message, the
 * recurring-operation result deep link with the operation set to "delete". No service is called
 * here.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringdeleteconfirm

import app.deeplink.DeepLinkBuilder
import deleteconfirm.DeleteConfirmCallbacks
import app.preferences.SingleLiveEvent
import navigation.DeepLinks as AppUtils
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel

class NormeTorRecurringDeleteConfirmViewModel(val deepLinkConfig: DeepLinkBuilder) : BaseViewModel(),
    DeleteConfirmCallbacks {

    override val message = SingleLiveEvent<String>()

    /**
     * Each call emits a new event, so repeated taps produce repeated navigation messages.
     */
    override fun confirmDelete() {
        message.value = AppUtils.buildDeepLinkDefaults(
            deepLinkConfig.paymentRecurringOperationResultLink(),
            mapOf("(recurringoperation)" to "delete")
        )
    }

    override fun initialize() {
    }
}
