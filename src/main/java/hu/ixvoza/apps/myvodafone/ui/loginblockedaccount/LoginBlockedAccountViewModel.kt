/*
 * Builds the text and the reset-link navigation for a screen shown when login is blocked. The
 * description is rebuilt from two translated fragments around a detail string each time
 * configuration is emitted or the detail changes, and is published through description. Tapping
 * the reset link reads the configured links and wraps them into a deep link whose finish
 * destination leads back to login. That link is emitted once through resetLinkLiveData.
 */
package hu.ixvoza.apps.myvodafone.ui.loginblockedaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import blockedaccount.LoginBlockedAccountActions
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import disposables.manageBy
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import navigation.DeepLinks as AppUtils

class LoginBlockedAccountViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    private val localizationHelper: LocalizationHelper,
    private val deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(),
    LoginBlockedAccountActions {

    private val descriptionLiveData = MutableLiveData<String>()

    /**
     * Kept so that a later configuration emission can rebuild the text with the last detail; null
     * adds nothing between the prefix and the suffix.
     */
    private var descriptionDetail: String? = null

    override val resetLinkLiveData = SingleLiveEvent<String?>()

    init {
        // Rebuilds the description on every configuration emission so the translated fragments
        // follow the current configuration; errors are ignored, and the subscription lives as long
        // as this view model through manageBy.
        configUpdater.configurationFlow
            .subscribe({ updateDescription() }, { })
            .manageBy(this)
    }

    override val description: LiveData<String>
        get() = descriptionLiveData

    override fun onDescriptionDetail(descriptionDetail: String?) {
        this.descriptionDetail = descriptionDetail
        updateDescription()
    }

    override fun onResetLinkClicked() {
        // When the reset link is not configured, newDeeplink stays null and null is emitted to the
        // observer.
        val resetAccountLink = configValueProvider.getLink(CFG_RESET_ACCESS)
        val newDeeplink =
            resetAccountLink?.let {
                val resetAccountExitLink = configValueProvider.getLink(CFG_RESET_ACCESS_EXIT)
                // The finish destination is the plain login deep link, passed along as one of the
                // reset link's parameters.
                val exitDeeplink = AppUtils.buildDeepLinkDefaults(deepLinkConfig.loginLink())
                AppUtils.buildDeepLinkDefaults(
                    it,
                    params = mapOf(
                        "backOnlyFinishLink" to resetAccountExitLink,
                        "finishLink" to "https://www.mobileoperator.example/mva2/postlogin",
                        "finishDestination" to exitDeeplink
                    )
                )
            }
        resetLinkLiveData.value = newDeeplink
    }

    fun updateDescription() {
        val descriptionPrefix = localizationHelper.translate(CFG_DESCRIPTION_PREFIX)
        val descriptionPostfix = localizationHelper.translate(CFG_DESCRIPTION_POSTFIX)
        // Example: prefix "Blocked: ", detail "3 attempts" and postfix "." give "Blocked: 3
        // attempts.".
        descriptionLiveData.value = descriptionPrefix + descriptionDetail.orEmpty() + descriptionPostfix
    }

    override fun initialize() {}

    companion object {
        private const val CFG_RESET_ACCESS = "login_blocked_account_reset_account_link"
        private const val CFG_RESET_ACCESS_EXIT = "login_blocked_account_reset_account_exit_link"
        private const val CFG_DESCRIPTION_PREFIX = "login_blocked_account_description_prefix"
        private const val CFG_DESCRIPTION_POSTFIX = "login_blocked_account_description_postfix"
    }
}
