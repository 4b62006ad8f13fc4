package app.webview.model

/**
 * How a web page screen is set up, as read from its navigation arguments (each one a string in the
 * arguments bundle under the same name; a missing argument stays null): the toolbar title, which of
 * the close and back buttons show and whether leaving asks first, the web view's own back and
 * forward navigation, pull-to-refresh, the themed header and footer, the links and destinations
 * that end the flow, and whether the session's credentials go along with the page.
 */
data class WebPageState(
    val title: String?,
    val closeEnabled: Boolean?,
    val backEnabled: Boolean?,
    val closeAndBackVerification: Boolean?,
    val webviewInnerBackNavigationEnabled: Boolean?,
    val webviewInnerForwardNavigationEnabled: Boolean?,
    val refreshEnabled: Boolean?,
    val hideThemeHeaderAndFooter: Boolean?,
    val exitLink: String?,
    val finishLink: String?,
    val backOnlyFinishLink: String?,
    val exitDestination: String?,
    val finishDestination: String?,
    val forwardCredentials: Boolean?,
    val keepMeLoggedIn: Boolean?
)
