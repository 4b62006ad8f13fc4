/*
 * Drives a web screen from a WebPageState: bindWebView copies its flags into LiveData the view
 * observes and stores the URLs that end the flow. openLink sets cookies for the link being opened.
 * shouldOverrideUrl inspects each navigation and turns finish, exit and back-only URLs into close
 * or deep-link events, while loadHtml and onSslError also emit deep links. onBackClick prunes the
 * cookie store to a single tag cookie. bindWebView must run before openLink and shouldOverrideUrl,
 * since both read values it sets.
 */
package hu.ixvoza.apps.myvodafone.ui.webview

import android.net.Uri
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as p_2
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.preferences.SingleLiveEvent
import disposables.addTo
import navigation.DeepLinks as DeepLinkUtils
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import localization.LocalizationHelper
import app.session2.SessionState
import app.webview.model.WebPageState
import app.webview.WebScreenViewModel
import java.util.Locale
import java.util.regex.Pattern

class WebViewViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    @JvmField internal val localizationHelper: LocalizationHelper,
    private val deepLinkConfig: DeepLinkBuilder,
    private val sessionManager: SessionState,
    private val cookieManager: CookieManager
) : WebScreenViewModel, BaseViewModel() {
    /**
     * Set from webPageState.title in bindWebView and passed through localizationHelper to build
     * the title; null until then.
     */
    private var currentUrl: String? = null
    fun getUrl() = currentUrl
    private val title = p_2<String>()
    @JvmField internal val screenTitle = title
    val showProgress = p_2<Boolean>()
    private val showBackButton = p_2<Boolean>()
    private val showLoading = p_2<Boolean>()
    private val showCloseButton = p_2<Boolean>()
    private val showNavigation = p_2<Boolean>()
    private val showTitle = p_2<Boolean>()
    val showFooter = p_2<Boolean>()
    val hideThemeHeader = p_2<Boolean>()
    val forwardCredentials = p_2<Boolean>()

    /**
     * Matched by plain string equality against navigated URLs with their query removed; all stay
     * null until bindWebView, and a null pattern never matches.
     */
    private var successUrlPattern: String? = null
    private var errorUrlPattern: String? = null
    private var closeUrlPattern: String? = null
    private var successRedirectUrl: String? = null
    private var errorRedirectUrl: String? = null
    /**
     * Added to the redirect parameters only when not null.
     */
    private var keepMeLoggedIn: Boolean? = null

    /**
     * Before bindWebView currentUrl is null, so each configuration emission sets an empty title.
     */
    init {
        // the title is localized again whenever the configuration changes
        configUpdater.getConfigurationFlow().subscribe(
            { title.setValue(currentUrl?.let { localizationHelper.localize(it) } ?: "") },
            { }
        ).addTo(this)
    }

    /**
     * These getters expose fields filled in bindWebView: canGoForward reports
     * webviewInnerForwardNavigationEnabled and canGoBack reports backEnabled.
     */
    override fun canGoForward(): LiveData<Boolean> = showCloseButton

    override fun canGoBack(): LiveData<Boolean> = showBackButton

    /**
     * True when any of the inner forward, inner back or refresh flags is true.
     */
    override fun isBackButtonVisible(): LiveData<Boolean> = showLoading

    /**
     * Reports closeAndBackVerification.
     */
    override fun isCloseButtonVisible(): LiveData<Boolean> = showFooter

    /**
     * With hideThemeHeader on, each URL in the configured whitelist gets the header-hiding cookie.
     */
    override fun openLink(content: String) {
        if (hideThemeHeader.value == true) {
            val whiteList = configValueProvider.getList("hide_theme_header_and_footer_white_list")
            whiteList.forEach {
                cookieManager.setCookie(
                    it,
                    "hideMobileThemeHeaderAndFooter=1"
                )
            }
        }
        // The session cookie is set only when a session id exists, the session is ready and the
        // link's host contains some whitelist entry; matching is by substring, so host
        // pay.example.com matches entry example.com.
        if (forwardCredentials.value == true) {
            val sid = sessionManager.getSessionId()
            if (sid != null && sessionManager.isReady()) {
                val host = Uri.parse(content).host ?: ""
                if (configValueProvider.getList("forward_credentials_white_list").any {
                        host.contains(it)
                    }) {
                    cookieManager.setCookie("https://auth.operator.example/", "session_id=$sid")
                }
            }
        }
    }

    /**
     * Only PDF content, matched case-insensitively, is handled, by opening the PDF viewer deep
     * link with the content as its url parameter; other types and null input are ignored.
     */
    override fun loadHtml(content: String?, type: String?) {
        if (content == null || type == null) return
        when (type.lowercase(Locale.getDefault())) {
            "application/pdf" -> openUrlEvents.setValue(
                DeepLinkUtils.buildDeepLinkDefaults(
                    deepLinkConfig.pdfViewLink(),
                    params = mapOf("url" to content)
                )
            )
        }
    }

    override fun shouldOverrideUrl(url: Uri): Boolean {
        // Non-hierarchical URIs such as mailto: are handed to openUrlEvents and reported as
        // handled.
        if (!url.isHierarchical) {
            openUrlEvents.setValue(url.toString())
        } else {
            val code = url.getQueryParameter("code")
            val sessionId = url.getQueryParameter("session_id")
            val error_description = url.getQueryParameter("error_description")
            val error = url.getQueryParameter("error")

            // Only query parameters that are present go into the map passed with the redirect.
            val map = hashMapOf<String, Any>()
            code?.let { map.put("code", it) }
            sessionId?.let { map.put("session_id", it) }
            error_description?.let { map.put("error_description", it) }
            error?.let { map.put("error", it) }
            keepMeLoggedIn?.let { map.put("keepMeLoggedIn", it) }

            val urlString = url.buildUpon().clearQuery().build().toString()
            when (urlString) {
                closeUrlPattern -> closeEvents.setValue(Unit)
                // A missing redirect URL returns false, so the WebView loads the page itself.
                errorUrlPattern -> openUrlEvents.setValue(
                    DeepLinkUtils.buildDeepLinkDefaults(
                        errorRedirectUrl ?: return false,
                        params = map
                    )
                )
                successUrlPattern -> openUrlEvents.setValue(
                    DeepLinkUtils.buildDeepLinkDefaults(
                        successRedirectUrl ?: return false,
                        params = map
                    )
                )
                else -> return false
            }
        }

        // Reached after an event was emitted, telling the WebView not to load the URL.
        return true
    }

    private val openUrlEvents = SingleLiveEvent<String>()

    override fun getUrlEvent() = openUrlEvents

    private val closeEvents = SingleLiveEvent<Unit>()

    override fun getPopScreenEvent() = closeEvents

    /**
     * isLoading and isNavigationVisible both report webviewInnerBackNavigationEnabled, and
     * isErrorVisible reports closeEnabled.
     */
    override fun isLoading(): LiveData<Boolean> = showNavigation

    override fun isErrorVisible(): LiveData<Boolean> = showProgress

    override fun isNavigationVisible(): LiveData<Boolean> = showNavigation

    override fun getTitle(): LiveData<String> = title

    /**
     * Any SSL error redirects to the security blocking deep link with type sslcert.
     */
    override fun onSslError() {
        openUrlEvents.setValue(
            DeepLinkUtils.buildDeepLinkDefaults(
                deepLinkConfig.securityBlockingLink(),
                params = mapOf("type" to "sslcert")
            )
        )
    }

    /**
     * Flags missing from the state default to false.
     */
    override fun bindWebView(webPageState: WebPageState) {
        currentUrl = webPageState.title
        val localizedTitle = currentUrl?.let { localizationHelper.localize(it) }

        title.setValue(localizedTitle ?: "")
        showProgress.setValue(webPageState.closeEnabled ?: false)

        showBackButton.setValue(webPageState.backEnabled ?: false)

        // Null flags are dropped before any: forward null, back false, refresh true gives true,
        // and all null gives false.
        showLoading.setValue(listOf(
            webPageState.webviewInnerForwardNavigationEnabled,
            webPageState.webviewInnerBackNavigationEnabled,
            webPageState.refreshEnabled
        ).filterNotNull().any { record: Boolean -> record })

        showCloseButton.setValue(webPageState.webviewInnerForwardNavigationEnabled ?: false)
        showNavigation.setValue(webPageState.webviewInnerBackNavigationEnabled ?: false)
        showTitle.setValue(webPageState.refreshEnabled ?: false)
        showFooter.setValue(webPageState.closeAndBackVerification ?: false)
        hideThemeHeader.setValue(webPageState.hideThemeHeaderAndFooter ?: false)
        forwardCredentials.setValue(webPageState.forwardCredentials ?: false)

        // Each bind replaces these, so only the latest WebPageState's URLs are matched.
        successUrlPattern = webPageState.finishLink
        errorUrlPattern = webPageState.exitLink
        closeUrlPattern = webPageState.backOnlyFinishLink

        successRedirectUrl = webPageState.finishDestination
        errorRedirectUrl = webPageState.exitDestination

        keepMeLoggedIn = webPageState.keepMeLoggedIn
    }

    override fun onBackClick() {
        // The cookie string for this host holds name=value pairs separated by ';'.
        val cookie = cookieManager.getCookie("tags.tiqcdn.com")
        val cookies = cookie?.split(";")

        var cookieWithBiggestTime: String? = null
        var timeBiggestObject: Long = 0
        // Entries are ranked by the number after _st:, and an entry without one counts as 0.
        val p = Pattern.compile("_st:(\\d+)")
        cookies?.toMutableList()?.let {
            if (it.isNullOrEmpty()) {
                cookieWithBiggestTime = null
            } else if (it.size == 1) {
                cookieWithBiggestTime = it.first()
            } else {
                // Example: "a=_st:100; b=_st:250" keeps " b=_st:250", with the leading space left
                // by the split; ties keep the earlier entry because the comparison is strict.
                cookieWithBiggestTime = it.first()
                timeBiggestObject = p.matcher(it.first()).let { matcher -> if (matcher.find()) matcher.group(1)?.toLongOrNull() else null } ?: 0L
                it.forEach { candidate ->
                    val timeCompare = p.matcher(candidate).let { matcher -> if (matcher.find()) matcher.group(1)?.toLongOrNull() else null } ?: 0L
                    if (timeBiggestObject < timeCompare) {
                        cookieWithBiggestTime = candidate
                        timeBiggestObject = timeCompare
                    }
                }
            }
        }

        // Clears every cookie, including those set in openLink, then restores only the chosen tag
        // cookie; flush persists the result.
        cookieManager.removeAllCookies(null)
        cookieWithBiggestTime?.let {
            cookieManager.setCookie("tags.tiqcdn.com", it)
        }
        cookieManager.flush()
    }

    /**
     * Reports refreshEnabled.
     */
    override fun isRefreshEnabled(): LiveData<Boolean> = showTitle

    /**
     * Nothing is loaded up front; state arrives through bindWebView.
     */
    override fun initialize() {}
}
