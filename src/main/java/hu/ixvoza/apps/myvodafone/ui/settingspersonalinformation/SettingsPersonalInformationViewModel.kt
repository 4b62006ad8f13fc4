/*
 * Loads the customer's personal information and turns it into a list of card items, or into a
 * single error item. Each successful fetch is pushed into personalInfoState, and the init pipeline
 * pairs it with the latest configuration and maps it through PersonalInfoMapper. A failed fetch
 * skips the subject and writes the error list straight into personalInfoCardData. A fetch runs
 * through initialize, on refresh, and on resume when ReloadManager reports that a reload is
 * needed.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspersonalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callbacks.LifecycleCallbacks
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.auth.CustomerRepository
import extensions.addToDisposables
import disposables.addTo
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.PersonalInformation
import hu.ixvoza.apps.myvodafone.R
import app.settings.personalinfo.PersonalInfoViewModel
import app.settings.personalinfo.PersonalInfoMapper
import settings.personalinfo.SettingsPersonalInformationNoItem as PersonalInfoErrorItem
import settings.personalinfo.PersonalInfoItem2 as PersonalInfoItem
import io.reactivex.Observable
import app.refresh.Refreshable
import reload.ReloadManager
import io.reactivex.subjects.PublishSubject
import app.support.bindViewModel
import app.support.bindViewModelCancel

class SettingsPersonalInformationViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    private val customerInteractor: CustomerRepository,
    private val reloadManager: ReloadManager
) : BaseViewModel(), PersonalInfoViewModel, Refreshable, LifecycleCallbacks {

    /**
     * Holds either the mapped cards or the one-element error list, whichever was written last.
     */
    @JvmField internal val personalInfoCardData = MutableLiveData<List<PersonalInfoItem?>?>()
    /**
     * Keeps no value of its own, so the combined pipeline emits nothing until the first fetch
     * succeeds.
     */
    @JvmField internal val personalInfoState = PublishSubject.create<PersonalInfoState>()
    private val settingsPersonalInformationUIMapper = PersonalInfoMapper(this)

    init {
        // The cards are rebuilt whenever the configuration changes
        addToDisposables(
            Observable.combineLatest(
                personalInfoState,
                configUpdater.getConfigurationFlow()
            ) { lastResult, _ -> lastResult }
                .map { lastResult ->
                    when (lastResult) {
                        is PersonalInfoState.Loaded -> settingsPersonalInformationUIMapper.apply(
                            lastResult
                        ) as List<PersonalInfoItem>
                        PersonalInfoState.Empty -> buildErrorItems()
                    }
                }
                .subscribe(
                    { personalInfoCardData.value = it },
                    { logError<Throwable>(it) }
                ),
            this
        )
    }

    override fun getPersonalInfoCards(): LiveData<List<PersonalInfoItem?>?> =
        personalInfoCardData

    /**
     * The image URL is read again on each call, so it follows the current configuration, while the
     * label and the margin are resource IDs.
     */
    fun buildErrorItems(): List<PersonalInfoItem> {
        return listOf(
            PersonalInfoErrorItem(
                configValueProvider.getImageUrl("settings_personal_information_error_image"),
                R.string.settings_personal_information_error_label,
                R.dimen.settings_personal_information_error_margin_top
            )
        )
    }

    /**
     * Does the same fetch as initialize, but binds it with bindViewModelCancel instead of
     * bindViewModel.
     */
    fun observeCustomer() {
        addToDisposables(
            customerInteractor.fetchPersonalInformation()
                .bindViewModelCancel(this)
                .subscribe({ personalInfoState.onNext(PersonalInfoState.Loaded(it)) }) {
                    // The subject still holds the last successful load, so a later configuration
                    // change maps those older cards again and replaces this error list.
                    personalInfoCardData.value = buildErrorItems()
                    logError<Throwable>(it)
                },
            this
        )
    }

    override fun initialize() {
        val disposable = customerInteractor.fetchPersonalInformation()
            .bindViewModel(this)
            .subscribe({ personalInfoState.onNext(PersonalInfoState.Loaded(it)) }, {
                personalInfoCardData.value = buildErrorItems()
                logError<Throwable>(it)
            })
        addTo(disposable, this)
        addToDisposables(disposable, this)
    }

    override fun onResume() {
        // When no reload is required, the cards already shown stay in place.
        if (reloadManager.isReloadRequired()) {
            initialize()
        }
    }

    override fun refresh() {
        initialize()
    }

    sealed class PersonalInfoState {
        class Loaded(val personalInformation: PersonalInformation) : PersonalInfoState()
        object Empty : PersonalInfoState()
    }
}
