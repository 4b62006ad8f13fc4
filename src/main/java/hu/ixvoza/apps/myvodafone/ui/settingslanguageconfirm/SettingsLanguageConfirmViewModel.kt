/*
 * Confirms a language switch by running a version check for the current language and its stored
 * configuration version, then turns loading2 off when the next configuration arrives.
 * languageChangePending links the two steps: confirmLanguageChange sets it before the check, and
 * the configurationFlow subscriber clears it and sets loading2 to false only when it was set.
 * Configuration emissions that are not tied to a switch therefore leave loading2 unchanged.
 */
package hu.ixvoza.apps.myvodafone.ui.settingslanguageconfirm

import androidx.lifecycle.MutableLiveData as p_2
import app.support.bindViewModel
import app.configuration.ConfigStore
import disposal.disposeWith
import app.retention.handlers.SharedCallbacks
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.auth.VersionCheckService
import languageconfirm.LanguageConfirmActions
import app.main.MenuMapper
import tracking.track

class SettingsLanguageConfirmViewModel(
        private val configUpdater: ConfigStore,
        private val localizationHelper: LocalizationHelper,
        private val configInteractor: VersionCheckService) : BaseViewModel(), LanguageConfirmActions {

    override val loading2: p_2<Boolean> = p_2()
    @JvmField internal var languageChangePending = false

    init {
        configUpdater.configurationFlow
                .subscribe({
                    if (languageChangePending) {
                        languageChangePending = false
                        loading2.setValue(false)
                    }
                }, SharedCallbacks.logError10)
                .disposeWith(this)
    }

    override fun initialize() {
    }

   override fun confirmLanguageChange() {
        val language = localizationHelper.getLanguage()
        // The flag is set before the request starts, so a configuration emission that arrives
        // while the check runs still ends the pending state.
        languageChangePending = true
        val version = configUpdater.getConfigurationVersion(language)
        // The check's result is ignored; errors go to MenuMapper.ERROR_LOGGER_0, and the
        // subscription is tracked and disposed with the view model.
        val disposable = configInteractor.checkAppVersion(language, version, VersionCheckService.VersionCheckReason.SWAP_LANGUAGE, false)
                .bindViewModel(this)
                .subscribe(SharedCallbacks.ignoreResult, MenuMapper.ERROR_LOGGER_0)
        disposable.track(this)
        disposable.disposeWith(this)
    }

}
