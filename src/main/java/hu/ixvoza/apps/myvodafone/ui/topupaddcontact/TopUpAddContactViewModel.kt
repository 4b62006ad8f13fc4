/*
 * View model for adding a top-up contact. submit checks the entered number against the validator
 * and, only if every rule passes, posts the name and number with a fresh nonce through the top-up
 * API. The API call gets schedulers plus auth and global error handlers, and its result goes to a
 * dispatcher. A failed check shows a localized message and disables submit until resetState clears
 * the error. Configuration updates are subscribed in init, and both subscriptions are tied to this
 * view model's disposables.
 */
package hu.ixvoza.apps.myvodafone.ui.topupaddcontact

import addcontact.ContactViewModel
import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.configuration.ValidationProvider
import app.deeplink.DeepLinkBuilder
import app.dashboard2.ResultDispatcher
import disposables.addTo
import app.retention.handlers.SharedCallbacks
import app.preferences.SingleLiveEvent
import extensions.applySchedulers
import app.support.bindViewModelFlags
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import app.ui.callbacks2.GaltaRexCallbacks
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.topup.TopUpContactBase
import app.auth.TopUpRepository
import app.ui.listeners.MultiActionCallback
import localization.LocalizationHelper
import nonce.MvaClientNonceManager
import io.reactivex.internal.observers.ConsumerSingleObserver as CallbackObserver
import rules.MatchMode
import rules.Validator
import validation.ValidationRuleSet

class TopUpAddContactViewModel(
        configUpdater: ConfigStore,
        val validationProvider: ValidationProvider,
        val configValueProvider: TextProvider,
        val localizationHelper: LocalizationHelper,
        val topUpInteractor: TopUpRepository,
        val mvaClientNonceManager: MvaClientNonceManager,
        val deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(), ContactViewModel {

    override val contactName = MutableLiveData<String>()
    override val contactId = MutableLiveData<String>()
    override val validationError = MutableLiveData<Boolean>()
    override val validationMessage = MutableLiveData<String>()
    override val submitEnabled = MutableLiveData(true)
    override val infoText = MutableLiveData<String>()

    override val navigationEvents = SingleLiveEvent<String>()

    /**
     * Mutable so another rule set can be swapped in; submit always reads the current one.
     */
    var validator: Validator = ValidationRuleSet()
    @JvmField internal val appConfig = validationProvider

    init {
        configUpdater.configurationFlow.subscribe(MultiActionCallback(this, 11), GaltaRexCallbacks.logErrorTertiary).addTo(this)
    }

    override fun initialize() {
    }

    override fun resetState() {
        validationError.setValue(false)
        submitEnabled.setValue(true)
    }

    override fun submit() {
        // A missing id is validated as an empty string instead of failing on null.
        val contact = contactId.value ?: ""
        // A null result means every rule matched. Any other result is a failure that is localized
        // for display.
        when (val validateResult = validator.evaluate(contact, MatchMode.MEET_ALL_RULES)) {
            null -> {
                val name = contactName.value

                // The nonce is fetched per submit, so each request carries its own value.
                val request = topUpInteractor.api
                        .addContact(mvaClientNonceManager.nonce(), TopUpContactBase(name, contact))
                        .applySchedulers()
                        .withAuthErrorHandler(topUpInteractor.authErrorHandler)
                        .withGlobalErrorHandler(topUpInteractor.globalErrorHandler)
                        .bindViewModelFlags(this)
                val observer = CallbackObserver(ResultDispatcher(this, 23), SharedCallbacks.logError6)
                request.subscribe(observer)
                // Registering the observer disposes the request along with the view model if it is
                // still running.
                observer.addTo(this)
            }

            else -> {
                validationError.setValue(true)
                validationMessage.setValue(localizationHelper.localize(validateResult))
                // Submit stays disabled after a failed check until resetState turns it back on.
                submitEnabled.setValue(false)
            }
        }
    }
}
