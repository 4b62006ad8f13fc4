/*
 * Exposes settings entries and snackbar text as LiveData, plus load and retry actions.
 */
package settings.ui

import androidx.lifecycle.LiveData
import settings.model.SettingsEntry

interface SettingsViewModelApi {
    val settingsItems: LiveData<List<SettingsEntry>>
    val snackbarMessage: LiveData<String>

    fun load()

    fun onRetry()
}
