package hu.ixvoza.apps.myvodafone.ui.settingspaymentcardmodify

import androidx.lifecycle.MutableLiveData
import cardmodify.CardModifyPresenter
import cards.CardOperationService
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.dashboard2.ResultDispatcher
import disposables.addTo
import app.retention.handlers.SharedCallbacks
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import navigation.DeepLinks as AppUtils

class NormeTorCardModifyViewModel
/**
 * Constructor
 */
(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    private val cardOperationService: CardOperationService,
    private val deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(), CardModifyPresenter {

    /**
     * @property title Title of the screen.
     */
    final override val title = MutableLiveData<String>()

    /**
     * @property nameErrorVisible Indicates whether the text field error message is visible.
     */
    final override val nameErrorVisible = MutableLiveData(false)

    /**
     * @property saveEnabled Indicates whether the save button is enabled.
     * Disabled if validation has failed.
     */
    final override val saveEnabled = MutableLiveData(true)

    /**
     * @property navigationEvents The navigation events.
     * The only action is to navigate to the result screen of the operation.
     */
    override val navigationEvents = SingleLiveEvent<String>()

    /**
     * @property cardId Card id for which the modify operation is performed.
     */
    private var cardId: String? = null

    /**
     * @property minNameLength Minimum required length of card name.
     * Determined in screen config, loaded at initialization.
     */
    private var minNameLength: Int? = null

    /**
     * @property maxNameLength Maximum allowed length of card name.
     * Determined in screen config, loaded at initialization.
     */
    private var maxNameLength: Int? = null

    init {
        title.setValue(cardOperationService.cardName ?: "")
        // Reloads the name length limits whenever the configuration changes
        val configurationFlow = configUpdater.getConfigurationFlow()
        // The subscription is added to this view model so it is disposed along with it.
        val observer = io.reactivex.internal.observers.LambdaObserver(ResultDispatcher(this, 18), SharedCallbacks.logError0, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        configurationFlow.subscribe(observer)
        observer.addTo(this)
    }

    /**
     * Loads name length limits from screen config.
     */
    fun loadNameLengthLimits() {
        // A missing or non-numeric config value leaves the limit null, which makes every name fail
        // validation.
        minNameLength = configValueProvider.getText("modify_card_card_name_characters_min").toIntOrNull()
        maxNameLength = configValueProvider.getText("modify_card_card_name_characters_max").toIntOrNull()
    }

    /**
     * Sets the card id.
     * Also reloads the name length limits.
     */
    override fun setCardId(cardId: String) {
        this.cardId = cardId
        // The limits are reloaded here as well as on configuration changes, so they are present by
        // the time the user edits the name.
        loadNameLengthLimits()
    }

    /**
     * Validates the card nickname on the screen.
     * @param name Input name to validate
     */
    override fun validateName(name: String) {
        val size = name.length
        val minValidateSize = minNameLength
        val maxValidateSize = maxNameLength
        // Both limits must be present; if either is null the name is rejected silently, without
        // showing the error or disabling save.
        val isNameCorrect = if (minValidateSize != null && maxValidateSize != null) {
            // The range is inclusive, e.g. with limits 3 and 20 a name of 3 or 20 characters
            // passes and one of 21 fails.
            if (size in minValidateSize..maxValidateSize) {
                true
            } else {
                nameErrorVisible.setValue(true)
                saveEnabled.setValue(false)
                false
            }
        } else {
            false
        }
        if (isNameCorrect) {
            // Without a card id nothing is sent, but the new name is not stored either.
            val currentCardId = cardId ?: return
            // The name is stored on the shared service before navigating, so the result screen can
            // send it in the rename request.
            cardOperationService.cardName = name
            navigationEvents.setValue(
                AppUtils.buildDeepLinkDefaults(
                    deepLinkConfig.paymentCardOperationResultLink(),
                    mapOf(
                        "(id)" to currentCardId,
                        "(cardoperation)" to "modify"
                    )
                )
            )
        }
    }

    /**
     * Resets the name error.
     * Called when the user modifies the name.
     */
    override fun resetNameError() {
        // This undoes the error state set by validateName, re-enabling save once the user edits
        // the name.
        nameErrorVisible.setValue(false)
        saveEnabled.setValue(true)
    }

    /**
     * @inheritdoc
     */
    override fun initialize() {
    }
}
