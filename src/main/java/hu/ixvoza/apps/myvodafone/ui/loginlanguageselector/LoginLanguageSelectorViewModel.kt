/*
 * Drives the login screen's two-option language picker and, on save, switches the app's language.
 * The two visibility flags always hold opposite values: init sets them from the stored language
 * and the show methods flip them as a pair. saveLanguage compares the selection with the stored
 * language. Only a change stores the new choice and runs a version check for that language before
 * the selection event fires, while an unchanged choice fires the event at once.
 */
package hu.ixvoza.apps.myvodafone.ui.loginlanguageselector

import app.analytics4.NavigationController
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import binding.bindDisposable
import config.ConfigUpdater
import app.preferences.SingleLiveEvent
import extensions.addToDisposables
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.auth.VersionCheckService
import languageselector.LanguageSelectorViewModel
import localization.LocalizationHelper
import tracking.track

class LoginLanguageSelectorViewModel(
    private val configUpdater: ConfigUpdater,
    private val localizationHelper: LocalizationHelper,
    private val configInteractor: VersionCheckService,
    private val loginAnalyticsManager: NavigationController,
) : BaseViewModel(), LanguageSelectorViewModel {

    private val primaryLanguageVisible = MutableLiveData(false)
    private val secondaryLanguageVisible = MutableLiveData(false)
    val languageSelectedEvent = SingleLiveEvent<Unit>()

    init {
        primaryLanguageVisible.value = localizationHelper.isPrimaryLanguage()
        secondaryLanguageVisible.value = !localizationHelper.isPrimaryLanguage()
    }

    override fun initialize() {
    }

    override fun getPrimaryLanguageVisible(): LiveData<Boolean> = primaryLanguageVisible
    override fun getSecondaryLanguageVisible(): LiveData<Boolean> = secondaryLanguageVisible
    override fun getLanguageEvent() = languageSelectedEvent

    override fun showOtherLanguage() {
        primaryLanguageVisible.value = false
        secondaryLanguageVisible.value = true
    }

    override fun showCurrentLanguage() {
        primaryLanguageVisible.value = true
        secondaryLanguageVisible.value = false
    }

    /**
     * The language of the selection (the primary one while it is shown selected, else the other),
     * held as the chosen one, as the language settings do, so that its configuration is loaded.
     */
    private fun chooseLanguage(): String {
        localizationHelper.chosenLanguage =
            if (primaryLanguageVisible.value == true) LocalizationHelper.HUNGARIAN else LocalizationHelper.ENGLISH
        return localizationHelper.getLanguage()
    }

    override fun saveLanguage() {
        // Reports the language in effect before any change is applied.
        loginAnalyticsManager.navigate(localizationHelper.currentLanguage())
        // Example: the stored language is primary and showOtherLanguage was called, so false
        // differs from true and the swap path runs.
        if (primaryLanguageVisible.value != localizationHelper.isPrimaryLanguage()) {
            val language = chooseLanguage()
            // The event fires only on success, so a failed check fires no event, although
            // chooseLanguage has already stored the new language as chosen.
            val disposable = configInteractor.checkAppVersion(
                language = language,
                currentConfigVersion = configUpdater.getConfigurationVersion(language),
                reason = VersionCheckService.VersionCheckReason.SWAP_LANGUAGE,
                isSessionEstablished = false,
            ).track(this)
                // Errors are not reported from here
                .subscribe({ languageSelectedEvent.value = Unit }, { })
            disposable.bindDisposable(this)
            disposable.addToDisposables(this)
        } else {
            // Nothing changed, so no configuration needs loading.
            languageSelectedEvent.value = Unit
        }
    }
}
