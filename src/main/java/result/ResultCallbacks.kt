/*
 * Only declares members; statusData is MutableLiveData, so any holder of the model, the binding
 * included, can write the shown card state.
 */
package result

import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent
import paymentcard.PaymentCardState

/**
 * The card-registration confirm screen's view model as its binding sees it: the texts, the error
 * message and the confirm action of the pay button.
 */
interface ResultCallbacks {
    val statusData: MutableLiveData<PaymentCardState>
    val errorMessage: SingleLiveEvent<String>

    fun confirmCardRegistration()
}
