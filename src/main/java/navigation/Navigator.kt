/*
 * Declares a screen's view model: the nullable MiraRix state it renders, the link events it emits,
 * and confirmPayment.
 */
package navigation

import androidx.lifecycle.LiveData
import app.mirarix.MiraRix
import app.preferences.SingleLiveEvent

/**
 * What the bill payment confirm screen asks of its view model: the summary it shows, the links to
 * open, and the payment on the confirm button.
 */
interface Navigator {
    fun getUiState(): LiveData<MiraRix?>
    fun getNavigationEvents(): SingleLiveEvent<String>
    fun confirmPayment()
}
