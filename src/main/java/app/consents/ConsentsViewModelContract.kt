/*
 * Lists what the consents fragment needs from its view model: observable consents, title and
 * navigation events, plus calls to load, retry, update a consent and set the consent type.
 */
package app.consents

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import settings.consents.SettingsConsentsRow

interface ConsentsViewModelContract {
    fun getConsents(): LiveData<List<SettingsConsentsRow>>
    fun getTitle(): LiveData<Int>
    fun getNavigationEvents(): SingleLiveEvent<String>
    fun onFragmentStarted()
    fun onSettingsAnalyticsSent()
    fun loadConsents()
    fun onRetryClicked()
    fun updateConsent(id: Int, value: String?)
    fun setConsentType(type: String?)
}
