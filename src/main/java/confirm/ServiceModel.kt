/*
 * An interface only: the screen reads three LiveData texts and two one-shot events, calls
 * setArguments with the link's values (either of which may be null), and calls confirm or cancel
 * according to the user's choice.
 */
package confirm

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

/**
 * The customized tariff's operation confirm screen: its title, status message and the
 * subscription it is for, the confirm and cancel choices, and the one-shot result link and finish
 * events. setArguments hands it the tariff id and the operation from the screen's link.
 */
interface ServiceModel {
    val resultLink: SingleLiveEvent<String>
    val finishEvents: SingleLiveEvent<Unit>
    val title: LiveData<String>
    val statusMessage: LiveData<String>
    val subscriptionResource: LiveData<String>

    fun setArguments(tariffId: String?, operation: String?)

    fun cancel()

    fun confirm()
}
