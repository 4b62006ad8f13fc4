/*
 * Lists what the confirm screen's view model exposes and accepts; the screen binds the five texts
 * and reacts to the two events.
 */
package addonconfirm

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

/**
 * What the add-on operation confirm screen reads and calls: the texts, the navigation to the
 * result screen and the close event; initialize takes the add-on id and the operation named by
 * the deep link.
 */
interface AllaVoConfirmContract {
    val title: LiveData<String>
    val subtitle: LiveData<String>
    val description: LiveData<String>
    val primaryButtonText: LiveData<String>
    val secondaryButtonText: LiveData<String>
    /**
     * Carries the link of the screen to open next.
     */
    val navigationEvent: SingleLiveEvent<String>
    val closeEvent: SingleLiveEvent<Unit>

    fun initialize(id: String?, operation: String?)
    fun cancel()
    fun navigateToResult()
}
