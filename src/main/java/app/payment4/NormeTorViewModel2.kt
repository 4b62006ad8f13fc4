/*
 * Exposes payment-method items as LiveData and a one-shot card-registration event. It also offers
 * actions to refresh, load settings, retry, dismiss a warning, and select or remove a card.
 */
package app.payment4

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent
import settings.payment.NormeTorItem

interface NormeTorViewModel2 {
    fun refresh()

    val cardRegistrationEvents: SingleLiveEvent<Unit>
    val paymentMethods: LiveData<List<NormeTorItem>>

    fun dismissWarning()
    fun selectCard(cardName: String?)
    fun removeCard(cardId: String?)
    fun loadPaymentSettings()
    fun onRetry()
}
