/*
 * Backs one add-new-card form shared by the bill payment, top-up and card registration flows.
 * setOperationType chooses the flow by matching its string against the operation types' apiName,
 * picks the service that will receive the chosen card, and then loads the limits and the flow's
 * texts into formState. Each configuration emission reloads the limits and texts again.
 * validateForm checks the card name length, the amount range and the terms box, raising per-field
 * error flags. When all three checks pass, it stores a bankcard method on the chosen service and
 * emits that flow's confirm deep link, so setOperationType must run first.
 */
package hu.ixvoza.apps.myvodafone.ui.addnewcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.BillPaymentOperation
import cards.CardOperationService
import payments.card.AddNewCardState
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.preferences.SingleLiveEvent
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.payment.PaymentMethod
import localization.LocalizationHelper
import parsing.ConfigParser
import app.payment.PaymentProcessor
import app.payment.PaymentProcessor.OperationType
import app.payment.PaymentProcessor.OperationType.BILL_PAYMENT_OPERATION
import app.payment.PaymentProcessor.OperationType.CARD_REGISTRATION_OPERATION
import app.payment.PaymentProcessor.OperationType.TOPUP_OPERATION as TOP_UP_OPERATION
import app.payment3.PaymentMethodItem
import navigation.DeepLinks as AppUtils
import topup2.TopUpOperation
import ui.CardFormActions
import app.ui.AddNewCardModel
import disposables.addTo

/**
 * configUpdater is not kept as a property; the view model only uses it in init to subscribe to
 * configuration changes.
 */
class AddNewCardViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    private val localizationHelper: LocalizationHelper,
    private val billingService: BillPaymentOperation,
    private val topUpService: TopUpOperation,
    private val cardOperationService: CardOperationService,
    private val deepLinkConfig: DeepLinkBuilder,
) : BaseViewModel(),
    AddNewCardModel,
    CardFormActions {

    /**
     * This service receives selectedMethod on a valid submit; it stays null until setOperationType
     * matches one of the three known types.
     */
    private var paymentFlow: PaymentProcessor? = null
    /**
     * This is null when the given string matches no apiName. In that case the form shows empty
     * texts and a valid submit navigates nowhere.
     */
    private var operationType: PaymentProcessor.OperationType? = null
    /**
     * This and the three limits below hold whatever ConfigParser returns; a null bound makes
     * validateForm skip that field's check.
     */
    private var cardNameMinLength: Int? = null
    private var cardNameMaxLength: Int? = null
    private var amountMin: Double? = null
    private var amountMax: Double? = null
    private val formState = MutableLiveData<AddNewCardState>()
    /**
     * The view writes to this mutable LiveData directly; validateForm reads it back as a Double.
     */
    private val amountInput = MutableLiveData<String?>()
    private val cardNameError = MutableLiveData(false)
    private val amountError = MutableLiveData(false)
    private val termsError = MutableLiveData(false)
    /**
     * Submit starts enabled; validateForm can only disable it and only resetErrors turns it back
     * on.
     */
    private val submitEnabled = MutableLiveData(true)
    /**
     * The confirm deep link is delivered through this once per successful validation.
     */
    private val navigationEvents = SingleLiveEvent<String>()
    private val backEvents = SingleLiveEvent<Unit>()

    init {
        // Each configuration emission refreshes the limits before the texts; the empty error
        // callback drops failures, and addTo registers the subscription with this view model.
        configUpdater.configurationFlow.subscribe(
            {
                loadLimits()
                loadFormState()
            },
            {},
        )
            .addTo(this)
    }

    override fun getAmountInput(): MutableLiveData<String?> = amountInput

    override fun getAmountError(): LiveData<Boolean> = amountError

    override fun getFormState(): LiveData<AddNewCardState> = formState

    override fun initialize() = Unit

    /** The configuration update's two steps (limits, then form texts), as the Java callbacks call them. */
    fun updateState() = loadLimits()

    /**
     * This rebuilds only the texts; the limits keep their last loaded values.
     */
    fun refresh() = loadFormState()

    /**
     * The branch is chosen by operationType, and each branch reads the same twelve fields from
     * keys with that flow's prefix; an unknown type gives twelve empty strings.
     */
    private fun loadFormState() {
        val state = when (operationType) {
            BILL_PAYMENT_OPERATION -> AddNewCardState(
                title = localizationHelper.getString("bill_payment_add_new_card_title"),
                cardNamePlaceholder = localizationHelper.getString("bill_payment_add_new_card_card_name_placeholder"),
                cardNameInfo = localizationHelper.getString("bill_payment_add_new_card_card_name_info_label"),
                cardNameError = localizationHelper.getString("bill_payment_add_new_card_card_name_error_label"),
                amountPlaceholder = localizationHelper.getString("bill_payment_add_new_card_max_amount_placeholder"),
                amountInfo = localizationHelper.getString("bill_payment_add_new_card_max_amount_info_label"),
                amountError = localizationHelper.getString("bill_payment_add_new_card_max_amount_error_label"),
                termsTitle = localizationHelper.getString("bill_payment_add_new_card_terms_and_conditions_label"),
                termsCheckLabel = localizationHelper.getString("bill_payment_add_new_card_terms_and_conditions_check_box_text"),
                termsError = localizationHelper.getString("bill_payment_add_new_card_terms_and_conditions_error_label"),
                saveButton = localizationHelper.getString("bill_payment_add_new_card_save_button_text"),
                backButton = localizationHelper.getString("bill_payment_add_new_card_back_button_text"),
            )
            TOP_UP_OPERATION -> AddNewCardState(
                title = localizationHelper.getString("topup_payment_add_new_card_title"),
                cardNamePlaceholder = localizationHelper.getString("topup_payment_add_new_card_card_name_placeholder"),
                cardNameInfo = localizationHelper.getString("topup_payment_add_new_card_card_name_info_label"),
                cardNameError = localizationHelper.getString("topup_payment_add_new_card_card_name_error_label"),
                amountPlaceholder = localizationHelper.getString("topup_payment_add_new_card_max_amount_placeholder"),
                amountInfo = localizationHelper.getString("topup_payment_add_new_card_max_amount_info_label"),
                amountError = localizationHelper.getString("topup_payment_add_new_card_max_amount_error_label"),
                termsTitle = localizationHelper.getString("topup_payment_add_new_card_terms_and_conditions_label"),
                termsCheckLabel = localizationHelper.getString("topup_payment_add_new_card_terms_and_conditions_check_box_text"),
                termsError = localizationHelper.getString("topup_payment_add_new_card_terms_and_conditions_error_label"),
                saveButton = localizationHelper.getString("topup_payment_add_new_card_save_button_text"),
                backButton = localizationHelper.getString("topup_payment_add_new_card_back_button_text"),
            )
            CARD_REGISTRATION_OPERATION -> AddNewCardState(
                title = localizationHelper.getString("card_registration_payment_add_new_card_title"),
                cardNamePlaceholder = localizationHelper.getString("card_registration_payment_add_new_card_card_name_placeholder"),
                cardNameInfo = localizationHelper.getString("card_registration_payment_add_new_card_card_name_info_label"),
                cardNameError = localizationHelper.getString("card_registration_payment_add_new_card_card_name_error_label"),
                amountPlaceholder = localizationHelper.getString("card_registration_payment_add_new_card_max_amount_placeholder"),
                amountInfo = localizationHelper.getString("card_registration_payment_add_new_card_max_amount_info_label"),
                amountError = localizationHelper.getString("card_registration_payment_add_new_card_max_amount_error_label"),
                termsTitle = localizationHelper.getString("card_registration_payment_add_new_card_terms_and_conditions_label"),
                termsCheckLabel = localizationHelper.getString("card_registration_payment_add_new_card_terms_and_conditions_check_box_text"),
                termsError = localizationHelper.getString("card_registration_payment_add_new_card_terms_and_conditions_error_label"),
                saveButton = localizationHelper.getString("card_registration_payment_add_new_card_save_button_text"),
                backButton = localizationHelper.getString("card_registration_payment_add_new_card_back_button_text"),
            )
            else -> AddNewCardState("", "", "", "", "", "", "", "", "", "", "", "")
        }
        formState.value = state
    }

    override fun setOperationType(operationType: String) {
        // The match is an exact string comparison on apiName, and the first matching entry wins.
        this.operationType = OperationType.entries.firstOrNull { it.apiName == operationType }
        when (this.operationType) {
            TOP_UP_OPERATION -> paymentFlow = topUpService
            BILL_PAYMENT_OPERATION -> paymentFlow = billingService
            CARD_REGISTRATION_OPERATION -> {
                // The service is reset before its default amount is set, so the reset cannot clear
                // that value.
                cardOperationService.reset()
                // The unit text is read first because it becomes part of the amount key; a unit of
                // HUF, for example, gives the key ending ".HUF".
                val unit =
                    cardOperationService.textProvider.getText("settings_payment_card_registration_confirm_default_amount_unit")
                val amount =
                    ConfigParser.parseDouble(cardOperationService.textProvider.getText("settings_payment_card_registration_confirm_default_amount.$unit"))
                // If the amount does not parse, defaultAmount is left as reset set it.
                if (amount != null) cardOperationService.defaultAmount = Money(unit, amount)

                paymentFlow = cardOperationService
            }
            else -> { }
        }
        // Limits and texts are reloaded here because the texts depend on the type just set.
        loadLimits()
        loadFormState()
    }

    /**
     * Loads the card name length and amount limits from the configuration.
     */
    private fun loadLimits() {
        // These keys do not depend on the operation type, and the amount limits always come from
        // the HUF-suffixed keys.
        cardNameMinLength =
            ConfigParser.parseInt(configValueProvider.getText("add_new_card_card_name_characters_min"))
        cardNameMaxLength =
            ConfigParser.parseInt(configValueProvider.getText("add_new_card_card_name_characters_max"))
        amountMin =
            ConfigParser.parseDouble(configValueProvider.getText("add_new_card_max_payment_amount_min.HUF"))
        amountMax =
            ConfigParser.parseDouble(configValueProvider.getText("add_new_card_max_payment_amount_max.HUF"))
    }

    override fun getTermsError(): LiveData<Boolean> = termsError

    override fun getSubmitEnabled(): LiveData<Boolean> = submitEnabled

    override fun getCardNameError(): LiveData<Boolean> = cardNameError

    /**
     * validateForm only ever sets these flags to true, so the UI has to call this before
     * validating again.
     */
    override fun resetErrors() {
        cardNameError.value = false
        amountError.value = false
        termsError.value = false
        submitEnabled.value = true
    }

    /** Validates the form based on entered data */
    override fun validateForm(
        cardNameValue: String,
        termsChecked: Boolean,
    ) {
        // The three slots are the card name, the amount and the terms box; all must become true
        // before anything is submitted.
        val isValid = mutableListOf(false, false, false)
        val name = cardNameValue
        // Missing limits leave the field invalid without showing an error
        if (cardNameMinLength != null && cardNameMaxLength != null) {
            // The range is inclusive. With a minimum of 3 and a maximum of 20, for example, "Ab"
            // (length 2) fails and "Abc" passes.
            if (name.length in cardNameMinLength!!..cardNameMaxLength!!) {
                isValid[0] = true
            } else {
                cardNameError.value = true
                submitEnabled.value = false
            }
        }

        // A null, blank or non-numeric amount becomes 0.0, which then fails the range check
        // whenever amountMin is above zero.
        val amount = try {
            amountInput.value?.toDouble() ?: 0.0
        } catch (_: NumberFormatException) {
            0.0
        }
        if (amountMin != null && amountMax != null) {
            // This range is inclusive too. With bounds of 1000 and 50000, for example, "500"
            // raises the amount error and "1000" passes.
            if (amount in amountMin!!..amountMax!!) {
                isValid[1] = true
            } else {
                amountError.value = true
                submitEnabled.value = false
            }
        }

        // An unchecked terms box blocks submission on its own, even when both other fields pass.
        if (termsChecked) {
            isValid[2] = true
        } else {
            termsError.value = true
            submitEnabled.value = false
        }

        // The amount is parsed again here with the same fallback, so it equals the value that
        // passed the range check.
        if (isValid.all { it }) {
            val enteredAmount = try {
                amountInput.value?.toDouble() ?: 0.0
            } catch (_: NumberFormatException) {
                0.0
            }
            // The currency is fixed to HUF, matching the HUF limit keys.
            val money = Money("HUF", enteredAmount)
            val method = PaymentMethod(null, "bankcard", null, cardNameValue, null, money)
            // paymentFlow was assigned in setOperationType for the same type, so each branch
            // stores the method on the service that matches its confirm link.
            when (operationType) {
                BILL_PAYMENT_OPERATION -> {
                    paymentFlow?.selectedMethod = PaymentMethodItem(cardNameValue, method)
                    navigationEvents.setValue(AppUtils.buildDeepLinkDefaults(deepLinkConfig.billPaymentConfirmLink()))
                }
                TOP_UP_OPERATION -> {
                    paymentFlow?.selectedMethod = PaymentMethodItem(cardNameValue, method)
                    navigationEvents.setValue(AppUtils.buildDeepLinkDefaults(deepLinkConfig.topUpPaymentConfirmLink()))
                }
                CARD_REGISTRATION_OPERATION -> {
                    paymentFlow?.selectedMethod = PaymentMethodItem(cardNameValue, method)
                    navigationEvents.setValue(AppUtils.buildDeepLinkDefaults(deepLinkConfig.paymentCardRegistrationConfirmLink()))
                }
                else -> { }
            }
        }
    }

    /**
     * This is false both for the payment flows and for an unmatched type.
     */
    override fun isCardRegistration(): Boolean = operationType == CARD_REGISTRATION_OPERATION

    override fun getNavigationEvents(): SingleLiveEvent<String> = navigationEvents

    /**
     * The back button's two branches (card registration; a payment's method choice): both leave
     * the screen, which the fragment does on this event.
     */
    fun save() = backEvents.setValue(Unit)

    /**
     * This does the same as save: both only emit the back event.
     */
    fun validate() = backEvents.setValue(Unit)

    /** Fires when the screen is to be left (the back button). */
    fun getBackEvents(): SingleLiveEvent<Unit> = backEvents
}
