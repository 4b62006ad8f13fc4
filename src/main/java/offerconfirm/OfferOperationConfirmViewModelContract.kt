/*
 * Declares what OfferOperationConfirmFragment uses: setParameters, which it calls with the link's
 * values, the texts, the cancel and confirm actions, and the navigation and finish events it
 * observes.
 */
package offerconfirm

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

/**
 * Screen contract of the offer operation confirm screen: the texts it shows, the confirm and
 * cancel answers, and the one-shot events (the result link to open, closing the screen).
 */
interface OfferOperationConfirmViewModelContract {

    fun setParameters(channel: String, offerId: String, operation: String)

    val navigationEvents: SingleLiveEvent<String>

    fun getTitle(): LiveData<String>

    val subtitleText: LiveData<String>

    val cancelButtonText: LiveData<String>

    val confirmButtonText: LiveData<String>

    fun cancel()

    fun confirm()

    val finishEvents: SingleLiveEvent<Unit>
}
