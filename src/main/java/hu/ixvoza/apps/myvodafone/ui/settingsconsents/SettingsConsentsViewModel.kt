/*
 * Drives a consents settings screen for one ConsentType. setConsentType picks the type and the
 * title, loadConsents and refresh fetch that type's consents through ConsentRepository, and rows
 * reach the view through consentItems. selectedConsentType is state shared by fetches, retries,
 * error rows and updates, so setConsentType must run first; with no type, loads, refreshes and
 * retries do nothing. updateConsent edits the repository's cachedConsents in place and forwards
 * the new value to settingsAnalyticsManager. close carries navigation link strings to the view,
 * and reloadManager decides on resume whether to fetch again.
 */
package hu.ixvoza.apps.myvodafone.ui.settingsconsents

import androidx.appcompat.widget.w0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.refresh.Refreshable
import app.configuration.ConfigStore
import app.configuration.TextProvider
import io.reactivex.subjects.BehaviorSubject
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.privacy.ConsentInfo
import hu.ixvoza.apps.models.privacy.ConsentType
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException
import app.consent.ConsentRepository
import io.reactivex.Observable
import disposables.addTo
import navigation.DeepLinks as AppUtils
import app.support.bindViewModel
import app.support.bindViewModelCancel
import requests.trackRequest
import reload.ReloadManager
import app.deeplink.DeepLinkBuilder
import app.consents.ConsentsMapper as ConsentsCallback
import app.consents.ConsentsObserver as ConsentsUpdateCallback
import app.consents.ConsentsViewModelContract
import callbacks.LifecycleCallbacks
import settings.consents.SettingsConsentsAction
import settings.consents.SettingsConsentsNoItem
import settings.consents.SettingsConsentsRow
import app.analytics4.WebViewController
import app.ui.listeners.MultiActionCallback as ViewModelCallback
import app.main.MenuMapper as SharedCallbacks

class SettingsConsentsViewModel(
    configUpdater: ConfigStore,
    val configValueProvider: TextProvider,
    @JvmField val localizationHelper: LocalizationHelper,
    val settingsConsentService: ConsentRepository,
    val reloadManager: ReloadManager,
    val deepLinkConfig: DeepLinkBuilder,
    val settingsAnalyticsManager: WebViewController
) : BaseViewModel(), ConsentsViewModelContract, Refreshable, LifecycleCallbacks {

    /**
     * Null until setConsentType runs; loadConsents, refresh and onRetryClicked skip their work
     * while it is null, and getErrorItems returns an empty list.
     */
    @JvmField var selectedConsentType: ConsentType? = null

    val titleData = MutableLiveData<Int>()
    override fun getTitle(): LiveData<Int> = titleData

    /**
     * Screen rows; updateConsent treats the first two rows as non-consent rows and may find an
     * action row in last place.
     */
    @JvmField val consentItems = MutableLiveData<List<SettingsConsentsRow>>()
    override fun getConsents(): LiveData<List<SettingsConsentsRow>> = consentItems

    /**
     * One-shot navigation channel carrying link strings, fed by onSettingsAnalyticsSent and
     * onRetryClicked.
     */
    val close = SingleLiveEvent<String>()
    override fun getNavigationEvents(): SingleLiveEvent<String> = close

    /**
     * BehaviorSubject replays its latest state to new subscribers; combineLatest below emits only
     * after this subject, configChanges() and IDENTITY_STATUS_19 have each emitted once, then
     * again on any later emission from any of them.
     */
    @JvmField internal val navigationEvents = BehaviorSubject.create<ConsentsState>()

    init {
        val disposable = Observable.combineLatest(
            navigationEvents,
            configUpdater.configChanges(),
            SharedCallbacks.IDENTITY_STATUS_19
        )
            .map(ConsentsCallback(this, 0))
            .subscribe(ConsentsUpdateCallback(this, 0), SharedCallbacks.ERROR_LOGGER_0)
        disposable.addTo(this)
    }

    override fun onSettingsAnalyticsSent() {
        close.setValue(configValueProvider.getLink("settings_consents_general_what_is_good_things_link"))
    }

    override fun loadConsents() {
        selectedConsentType?.let { type ->
            val disposable = settingsConsentService.getConsents(type).bindViewModel(this)
                .subscribe(ConsentsCallback(this, 1), ConsentsUpdateCallback(this, 1))
            // Unlike refresh, this request is bound with bindViewModel rather than
            // bindViewModelCancel and is passed to trackRequest.
            disposable.trackRequest(this)
            disposable.addTo(this)
        }
    }

    override fun setConsentType(type: String?) {
        // getConsentType maps the raw string; any result other than GENERAL or CALBEVIA gets the
        // general title below.
        val consentType = settingsConsentService.getConsentType(type)
        selectedConsentType = consentType
        titleData.setValue(
            when (consentType) {
                ConsentType.GENERAL -> R.string.settings_consents_general_title
                ConsentType.CALBEVIA -> R.string.settings_consents_good_things_title
                else -> R.string.settings_consents_general_title
            }
        )
    }

    override fun onRetryClicked() {
        // Clears the type-specific state in settingsAnalyticsManager (stop for GENERAL,
        // clearHistory for CALBEVIA, nothing otherwise), then emits the save-result deep link
        // built with the type's value.
        selectedConsentType?.let { type ->
            when (type) {
                ConsentType.GENERAL -> settingsAnalyticsManager.stop()
                ConsentType.CALBEVIA -> settingsAnalyticsManager.clearHistory()
                else -> {}
            }
            close.setValue(
                AppUtils.buildDeepLinkDefaults(
                    deepLinkConfig.settingsConsentsSaveResultLink(),
                    w0_2.y("(type)", type.value)
                )
            )
        }
    }

    override fun initialize() {}

    override fun onCleared() {
        super.onCleared()
        reloadManager.markHandled()
    }

    override fun onResume() {
        // markHandled runs before loadConsents, so a second onResume skips the fetch unless the
        // reload is requested again.
        if (!reloadManager.isHandled()) {
            reloadManager.markHandled()
            loadConsents()
        }
    }

    /**
     * Types other than GENERAL and CALBEVIA get an empty error list.
     */
    fun getErrorItems(): List<SettingsConsentsRow> {
        return when (selectedConsentType) {
            ConsentType.GENERAL -> listOf(
                SettingsConsentsNoItem(
                    configValueProvider.getImageUrl("settings_consents_general_error_image"),
                    R.string.settings_consents_general_error_label,
                    R.dimen.settings_consents_general_error_margin_top
                )
            )
            ConsentType.CALBEVIA -> listOf(
                SettingsConsentsNoItem(
                    configValueProvider.getImageUrl("settings_consents_good_things_error_image"),
                    R.string.settings_consents_good_things_error_label,
                    R.dimen.settings_consents_good_things_error_margin_top
                )
            )
            else -> emptyList()
        }
    }

    override fun onFragmentStarted() {
        // While cachedConsents is null, updateConsent throws ClientServiceIllegalStateException
        // for any matching row.
        settingsConsentService.cachedConsents = null
        // Rows already shown (a view model kept across recreation) need the cache again.
        if (consentItems.value != null) {
            loadConsents()
        }
    }

    override fun refresh() {
        selectedConsentType?.let { type ->
            val disposable = settingsConsentService.getConsents(type).bindViewModelCancel(this)
                .subscribe(ViewModelCallback(this, 8), ConsentsCallback(this, 2))
            disposable.addTo(this)
        }
    }

    fun onRetry() {
        loadConsents()
    }

    override fun updateConsent(id: Int, value: String?) {
        consentItems.value?.let { items ->
            val lastItem = items.lastOrNull()
            // Any edit enables a disabled trailing action row, even when id matches no row; the
            // row is removed and a copy with isEnabled true is appended, so it stays last.
            if (lastItem is SettingsConsentsAction && !lastItem.isEnabled) {
                val updatedItems = ArrayList<SettingsConsentsRow>()
                updatedItems.addAll(items)
                updatedItems.remove(lastItem)
                updatedItems.add(SettingsConsentsAction(lastItem.text, true))
                consentItems.setValue(updatedItems)
            }
        }

        // Rows are matched by hashCode, so id must be a row's hashCode; the search reads the list
        // after the action row was replaced above.
        val position = consentItems.value?.indexOfFirst { item ->
            item.hashCode() == id
        }
        if (position != null && position != -1) {
            // The first two rows of the list are not consent items
            val consentIndex = position - 2
            val cachedConsents = settingsConsentService.cachedConsents
                ?: throw ClientServiceIllegalStateException("getConsents() wasn't called or returned with an error state")
            val consent = cachedConsents.getOrNull(consentIndex)
            if (consent != null) {
                // copy changes only selectedValue; the edited list is then assigned back to the
                // repository.
                cachedConsents[consentIndex] = consent.copy(selectedValue = value)
                settingsConsentService.cachedConsents = cachedConsents
            }

            // Re-read from the repository after the write; GENERAL sends name and value through
            // setCookie, CALBEVIA through setHeader, other types send nothing.
            val updatedConsent = settingsConsentService.cachedConsents?.getOrNull(consentIndex)
            val type = selectedConsentType
            if (updatedConsent != null && type != null) {
                when (type) {
                    ConsentType.GENERAL -> settingsAnalyticsManager.setCookie(
                        updatedConsent.name,
                        updatedConsent.selectedValue
                    )
                    ConsentType.CALBEVIA -> settingsAnalyticsManager.setHeader(
                        updatedConsent.name,
                        updatedConsent.selectedValue
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * States pushed into navigationEvents: a loaded ConsentInfo or an empty marker.
     */
    sealed class ConsentsState {
        class ConsentInfoState(val consentInfo: ConsentInfo) : ConsentsState()
        object EmptyState : ConsentsState()
    }
}
