/*
 * Drives the privacy analytics settings screen, which shows a title text taken from configuration
 * and one switch whose initial position comes from the stored analytics flag. Toggling the switch
 * through setChecked writes the flag to the store and passes the same value on to the analytics
 * manager.
 */
package hu.ixvoza.apps.myvodafone.ui.settingsprivacyanalytics

import ui.switches.AdvancedSwitch as AdvancedSwitchModel
import ui.switches.AdvancedSwitchWarning
import app.tracking.SubscriptionAnalytics as UserDataAnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import privacy.analytics.PrivacyAnalyticsStore
import config.ConfigUpdater
import config.ConfigValueProvider
import disposables.attachTo
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import app.settings.analytics.PrivacyAnalyticsState

class SettingsPrivacyAnalyticsViewModel(
    configUpdater: ConfigUpdater,
    configValueProvider: ConfigValueProvider,
    private val appSettingsManager: PrivacyAnalyticsStore,
    private val userDataAnalyticsManager: UserDataAnalyticsManager
) : BaseViewModel(), PrivacyAnalyticsState {

    /**
     * Set once in init; setChecked does not replace this value.
     */
    private val settingsLiveData: MutableLiveData<AdvancedSwitchModel> = MutableLiveData()
    private val subtitleLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The title is served from subtitleLiveData, which init fills from configuration.
     */
    override fun getTitleLiveData(): LiveData<String> = subtitleLiveData

    override fun getStateLiveData(): LiveData<AdvancedSwitchModel> = settingsLiveData

    override fun setChecked(checked: Boolean) {
        // Writes the store first, then syncs, both with the same value.
        appSettingsManager.setAnalyticsEnabled(checked)
        userDataAnalyticsManager.syncUserDataToOasis(checked)
    }

    init {
        val configSource = configUpdater.configurationFlow
        // Re-reads the title text on every configuration emission, so a configuration update
        // changes it; errors are ignored.
        val configObserver = io.reactivex.internal.observers.LambdaObserver<Any>({ _ ->
            with(configValueProvider) {
                subtitleLiveData.value = getText("settings_transparency_analytics_title")
            }
        }, { }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        configSource.subscribe(configObserver)
        configObserver.attachTo(this)

        // The switch position is read from the store at construction, and all its texts and the
        // icon come from app resources.
        settingsLiveData.value = AdvancedSwitchModel(
            R.drawable.ic_admin_black,
            R.string.settings_privacy_analytics_switch_title,
            R.string.settings_privacy_analytics_switch_description,
            appSettingsManager.isAnalyticsEnabled(),
            AdvancedSwitchWarning(
                R.string.settings_privacy_analytics_switch_warning_title,
                R.string.settings_privacy_analytics_switch_warning_description,
                R.string.settings_privacy_analytics_switch_warning_link_text
            )
        )

    }
    /**
     * No setup is needed because init does all the work.
     */
    override fun initialize() {

    }

}
