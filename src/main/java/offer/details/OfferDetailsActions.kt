package offer.details

import androidx.lifecycle.LiveData
import app.offer.details.OfferDetails2
import app.offer.details.OfferDetailsAction
import app.preferences.SingleLiveEvent

/**
 * Contract the fragment drives; setArguments runs before loadInitialData and loadOffer.
 */
interface OfferDetailsActions {
    val title: LiveData<Int?>
    val navigationEvents: SingleLiveEvent<String>
    val offerDetails: LiveData<OfferDetails2>
    /** The offer details state under the name the offer details binding reads. */
    val securityState: LiveData<OfferDetails2> get() = offerDetails
    fun setArguments(channel: String?, id: String?)
    fun loadInitialData()
    fun loadOffer()
    fun setActionButton(action: OfferDetailsAction)
}
