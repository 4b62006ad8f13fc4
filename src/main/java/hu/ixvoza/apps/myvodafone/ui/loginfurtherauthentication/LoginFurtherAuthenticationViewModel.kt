/*
 * Builds the web view deep link for the further-authentication step of login and hands it to the
 * screen through a one-time event. setCredentials is expected before
 * loadFurtherAuthenticationLink, since the stored URL and keep-signed-in flag go into the link's
 * parameters.
 */
package hu.ixvoza.apps.myvodafone.ui.loginfurtherauthentication

import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.preferences.SingleLiveEvent
import app.viewmodel.factory.LoginFlowViewModel
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import navigation.DeepLinks as AppUtils

class LoginFurtherAuthenticationViewModel(
    private val configValueProvider: TextProvider,
    private val deepLinkConfig: DeepLinkBuilder,
) : BaseViewModel(), LoginFlowViewModel {

    override fun initialize() {
        // Nothing to initialize.
    }

    /**
     * Both stay null until setCredentials runs, and are then placed into the link's parameter map
     * as null.
     */
    private var url: String? = null
    private var keepMeLoggedIn: Boolean? = null

    private val linkEvent = SingleLiveEvent<String>()

    override fun setCredentials(url: String?, keepMeLoggedIn: Boolean?) {
        this.url = url
        this.keepMeLoggedIn = keepMeLoggedIn
    }

    override fun loadFurtherAuthenticationLink() {
        var link = AppUtils.buildDeepLinkDefaults(
            deepLinkConfig.webViewLink(),
            params = mapOf(
                "url" to url,
                "keepMeLoggedIn" to keepMeLoggedIn,
                "finishLink" to "https://www.operator.example/mva2/postlogin",
                "finishDestination" to deepLinkConfig.loginLink(),
            ),
        )
        val linkParams = configValueProvider.getText("login_further_authentication_link_params")
        // The provider returns the key itself when no value is configured
        if (linkParams != "login_further_authentication_link_params") {
            // The configured text is appended exactly as stored, with no separator added here.
            link += linkParams
        }

        linkEvent.value = link
    }

    override fun getLinkEvent(): SingleLiveEvent<String> = linkEvent
}
