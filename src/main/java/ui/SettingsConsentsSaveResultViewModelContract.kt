/*
 * Read-only contract of the consents save result screen. Its LiveData carry the title, the result
 * data and the operation result, and its one-shot events trigger navigation to settings and
 * closing. setConsentType and paymentStarted drive the save itself.
 */
package ui

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import hu.ixvoza.apps.models.common.OperationResult
import savedstate.SavedStateHolder
import settings.consents2.SettingsConsentsSaveResult

/**
 * What the consents save result screen reads from its view model and the actions it starts; the
 * shown result outlives the fragment through the saved state.
 */
interface SettingsConsentsSaveResultViewModelContract : SavedStateHolder {
    val title: LiveData<String>
    val resultData: LiveData<SettingsConsentsSaveResult>
    val paymentResultState: LiveData<OperationResult>
    val settingsNavigation: SingleLiveEvent<String>
    /**
     * A one-shot signal with no payload that asks the screen to close.
     */
    val closeState: SingleLiveEvent<Unit>

    /** The consent type of the save, by its value (the link's type argument). */
    fun setConsentType(type: String?)

    /** Sends the edited consents. */
    fun paymentStarted()

    /**
     * Returns the text of the waiting toast, or null.
     */
    fun takeWaitingToastState(): String?
}
