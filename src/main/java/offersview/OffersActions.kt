/*
 * OffersViewModel implements it; OfferChannelIndexFragment calls selectChannel on it and then
 * renders every list from observeItems.
 */
package offersview

import androidx.lifecycle.LiveData
import offeritems.OffersListItem

/**
 * What the offers screen asks of its view model: the channel is selected first, then the offers
 * of that channel are loaded; the rows come through observeItems.
 */
interface OffersActions {
    fun selectChannel(channelId: String?)
    fun loadOffers()
    fun loadCalbeVia()
    fun observeItems(): LiveData<List<OffersListItem>>
}
