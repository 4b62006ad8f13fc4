/*
 * Backs the screen for editing the customer's contact details. It loads the stored contact, fills
 * two editable fields once configuration has also arrived, checks them on save and hands the
 * edited contact on. loadPersonalInformationContact feeds contactSubject, and the init pipeline
 * combines that subject with configuration updates to pick up the validators and field values.
 * onSaveClicked evaluates both fields against those validators and raises error flags and disables
 * saving on failure. Otherwise it writes the contact into the shared holder and fires closeEvent
 * with the result link. resetErrors undoes the error flags, and onCleared empties the holder.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import config.ConfigUpdater
import app.configuration.ValidationProvider as ConfigValidationProvider
import config.ConfigValueProvider
import contactsettings.SettingsViewModel
import app.deeplink.DeepLinkBuilder as DeepLinkConfig
import disposables.attachTo
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.PersonalInformationContact
import app.preferences.SingleLiveEvent
import app.contact.ContactHolder as SettingsPersonalInformationContactService
import validation.ValidationRuleSet
import rxextensions.bindToViewModel
import rules.MatchMode
import rules.RuleBuilder

class SettingsPersonalInformationContactViewModel(
    configUpdater: ConfigUpdater,
    configValidationProvider: ConfigValidationProvider,
    configValueProvider: ConfigValueProvider,
    settingsPersonalInformationContactService: SettingsPersonalInformationContactService,
    deepLinkConfig: DeepLinkConfig
) : BaseViewModel(), SettingsViewModel {

    private val validationProvider: ConfigValidationProvider = configValidationProvider
    val valueProvider: ConfigValueProvider = configValueProvider
    val settingsService: SettingsPersonalInformationContactService = settingsPersonalInformationContactService
    val deepLinkConfig: DeepLinkConfig = deepLinkConfig

    override val firstNameLiveData: MutableLiveData<String> = MutableLiveData()
    val firstNameErrorVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    override val lastNameLiveData: MutableLiveData<String> = MutableLiveData()
    val lastNameErrorVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val saveEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    private val navigationEvent: MutableLiveData<String> = MutableLiveData()
    private val closeEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Keeps the latest loaded contact, so the init pipeline still receives it even though it
     * subscribes before any load runs, and a later configuration update re-emits it.
     */
    private val contactSubject: io.reactivex.subjects.BehaviorSubject<PersonalInformationContact> = io.reactivex.subjects.BehaviorSubject.create()

    /**
     * Both rule sets start empty and stay so until the first combined emission replaces them with
     * configured validators; a save before that is checked against these.
     */
    private var firstNameValidator: RuleBuilder = ValidationRuleSet()
    private var lastNameValidator: RuleBuilder = ValidationRuleSet()

    /**
     * Source of the id for the saved contact; it stays null until a contact has come through the
     * init pipeline.
     */
    private var personalInformationContact: PersonalInformationContact? = null

    init {
        // The loaded contact is only shown once the configuration is available as well
        val contactSource = io.reactivex.Observable.combineLatest(contactSubject, configUpdater.configurationFlow) { contact, _ -> contact }
        // combineLatest emits only after both the contact and the configuration have emitted, and
        // then again on every configuration change, so the validators are re-read from the current
        // configuration each time. Errors are ignored and end the subscription.
        val contactObserver = io.reactivex.internal.observers.LambdaObserver<PersonalInformationContact>({ contact ->
            contact?.apply {
                firstNameValidator = validationProvider.getSimpleValidator("firstName")
                lastNameValidator = validationProvider.getSimpleValidator("lastName")

                personalInformationContact = contact
                firstNameLiveData.value = contact.email
                lastNameLiveData.value = contact.phone
            }
        }, { }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        contactSource.subscribe(contactObserver)
        contactObserver.attachTo(this)
    }

    /**
     * Each call starts a new request. A successful result goes into contactSubject, so the fields
     * refill only once configuration is also present; a failure leaves them unchanged.
     */
    override fun loadPersonalInformationContact() {
        val contactSource = settingsService.getPersonalInformationContact()
            .bindToViewModel(this)
        val contactObserver = io.reactivex.internal.observers.ConsumerSingleObserver<PersonalInformationContact>({ contact ->
            contactSubject.onNext(contact)
        }, { })
        contactSource.subscribe(contactObserver)
        contactObserver.attachTo(this)
    }

    override fun resetErrors() {
        firstNameErrorVisible.value = false
        lastNameErrorVisible.value = false
        // Save is enabled again here because a failed check in onSaveClicked disables it and
        // nothing else in this class turns it back on.
        saveEnabled.value = true
    }

    override fun onSaveClicked() {

        val firstNameToBeValidated = firstNameLiveData.value
        val lastNameToBeValidated = lastNameLiveData.value ?: ""

        val firstNameValidationError = firstNameValidator.evaluate(lastNameToBeValidated, MatchMode.MEET_ALL_RULES)
        val lastNameValidationError = lastNameValidator.evaluate(firstNameToBeValidated, MatchMode.MEET_ALL_RULES)

        lastNameValidationError?.apply { firstNameErrorVisible.value = true; saveEnabled.value = false }
        firstNameValidationError?.apply { lastNameErrorVisible.value = true; saveEnabled.value = false }

        // Stops when either rule set reported an error; the flags raised above stay on until
        // resetErrors runs.
        if (lastNameValidationError != null || firstNameValidationError != null) return

        // Reuses the loaded contact's id, or null if no contact was loaded yet.
        val contact = PersonalInformationContact(personalInformationContact?.id, firstNameToBeValidated, lastNameToBeValidated)
        // Only the shared holder receives the edit here; this method sends nothing to a backend
        // itself.
        settingsService.contact = contact
        // Set after the holder is updated, so the contact is in place before the result link is
        // emitted.
        closeEvent.value = deepLinkConfig.personalInformationContactResultLink()
    }

    override val firstNameErrorLiveData: LiveData<Boolean>
        get() = firstNameErrorVisible

    override val lastNameErrorLiveData: LiveData<Boolean>
        get() = lastNameErrorVisible

    override val saveEnabledLiveData: LiveData<Boolean>
        get() = saveEnabled

    override val navigationEvent2: LiveData<String>
        get() = navigationEvent

    override val closeEvent2: SingleLiveEvent<String>
        get() = closeEvent

    override fun onCleared() {
        // Drops the edited contact from the shared holder when this view model is cleared.
        settingsService.contact = null
    }

    /**
     * Nothing to prepare here; loading starts only through loadPersonalInformationContact.
     */
    override fun initialize() {
    }
}
