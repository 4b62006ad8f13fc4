/*
 * Hosts a WebView screen configured entirely by string arguments. createViewModel parses the
 * arguments into a WebPageState for the view model. onViewCreated then wires the WebView's
 * clients, loads the starting URL once and observes view-model LiveData that drives the title, the
 * buttons, URL navigation and popping the screen. The WebView is cleared on pause, its state is
 * saved into a fragment-owned Bundle on stop, and that state is restored when the view is next
 * created. Back and close actions pass through showCloseAndBackVerification, and onDestroy wipes
 * web storage and may track an analytics page.
 */
package app.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebStorage
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.databinding2.FragmentWebviewBinding
import app.deeplink.BooleanSource
import extensions.observe
import app.main.MainNavigator2
import app.toolbar.ToolbarController
import app.tracking.PageTracker as TnpsAnalyticsManager
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import app.webview.model.WebPageState
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.webview.WebViewViewModel
import javax.inject.Inject

class WebViewFragment : ThemedFragment(), BooleanSource {

    @Inject
    lateinit var mainNavigator: MainNavigator2

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var tnpsAnalyticsManager: TnpsAnalyticsManager

    internal lateinit var binding: FragmentWebviewBinding

    internal lateinit var viewModel: WebScreenViewModel
    /**
     * Kept only until the first onViewCreated, which loads it and then sets it to null, so a
     * recreated view restores saved state instead of loading the page again.
     */
    private var url: String? = null
    /**
     * parseBoolean yields true only for "true" in any letter case, so a missing argument gives
     * false here, not null.
     */
    private var trackTealiumFAQClosedEvent: Boolean? = null
    private val theme = BaseActivity.ColorScheme.WHITE
    /**
     * Belongs to the fragment instance rather than the view, so state saved in onStop survives
     * view recreation; it is not written to savedInstanceState.
     */
    private val webViewState = Bundle()

    override fun getScreenName(): String
        = getString(R.string.screen_name_web_view)

    override fun getSectionName(): String
        = getString(R.string.section_name_common)

    override fun getColorScheme(): BaseActivity.ColorScheme
        = theme

    /**
     * Each optional flag is parsed only when its key is present, so an absent key leaves the field
     * null rather than false; for example "TRUE" gives true, "yes" gives false and a missing key
     * gives null.
     */
    override fun createViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory)[WebViewViewModel::class.java]
        url = arguments?.getString("url")
        trackTealiumFAQClosedEvent = java.lang.Boolean.parseBoolean(arguments?.getString("trackTealiumFAQClosedEvent"))

        // When there are no arguments, an empty Bundle makes every WebPageState field null.
        val bundle = arguments ?: Bundle()
        val webPageState = WebPageState(
            title = bundle.getString("title"),
            closeEnabled = bundle.getString("closeEnabled")?.let { java.lang.Boolean.parseBoolean(it) },
            backEnabled = bundle.getString("backEnabled")?.let { java.lang.Boolean.parseBoolean(it) },
            closeAndBackVerification = bundle.getString("closeAndBackVerification")?.let { java.lang.Boolean.parseBoolean(it) },
            webviewInnerBackNavigationEnabled = bundle.getString("webviewInnerBackNavigationEnabled")?.let { java.lang.Boolean.parseBoolean(it) },
            webviewInnerForwardNavigationEnabled = bundle.getString("webviewInnerForwardNavigationEnabled")?.let { java.lang.Boolean.parseBoolean(it) },
            refreshEnabled = bundle.getString("refresh")?.let { java.lang.Boolean.parseBoolean(it) },
            hideThemeHeaderAndFooter = bundle.getString("hideThemeHeaderAndFooter")?.let { java.lang.Boolean.parseBoolean(it) },
            exitLink = bundle.getString("exitLink"),
            finishLink = bundle.getString("finishLink"),
            backOnlyFinishLink = bundle.getString("backOnlyFinishLink"),
            exitDestination = bundle.getString("exitDestination"),
            finishDestination = bundle.getString("finishDestination"),
            forwardCredentials = bundle.getString("forwardCredentials")?.let { java.lang.Boolean.parseBoolean(it) },
            keepMeLoggedIn = bundle.getString("keepMeLoggedIn")?.let { java.lang.Boolean.parseBoolean(it) }
        )

        // The parsed page configuration goes to the view model, which decides back, close and
        // error behaviour from it.
        viewModel.bindWebView(webPageState)
        return viewModel as BaseViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        // Ties data-binding LiveData observation to the view lifecycle, so bindings stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        // WebStorage is process-wide, so this deletes JavaScript storage for every WebView in the
        // app, not only this page's.
        WebStorage.getInstance().deleteAllData()
        viewModel.onBackClick()
        // The field is nullable, so the explicit comparison treats null as false.
        if (trackTealiumFAQClosedEvent == true) {
            if(tnpsAnalyticsManager.isMobileSubscription())
                tnpsAnalyticsManager.trackPage("help completed", true)

        }
        super.onDestroy()
    }

    override fun onPause() {
        with(binding.webviewWebview) {
            // The true argument also removes cached files on disk, not only the in-memory cache.
            clearCache(true)
            clearHistory()
            clearSslPreferences()
        }
        super.onPause()
    }

    override fun onStop() {
        // onStop runs after onPause, and onViewCreated reads this Bundle back through
        // restoreState.
        binding.webviewWebview.saveState(webViewState)
        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout reaches the fragment as secondModel and the view model as firstModel.
        binding.secondModel = this
        binding.firstModel = viewModel

        (activity as BaseActivity).swipeRefreshLayout?.isEnabled = false

        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()

        binding.webviewWebview.webViewClient = WebScreenClient(this)
        binding.webviewWebview.webChromeClient = WebScreenChromeClient(this)
        binding.webviewWebview.setDownloadListener(WebScreenDownloadListener(this))
        // Set before restoreState and loadUrl, so the first page already runs with JavaScript and
        // DOM storage enabled.
        binding.webviewWebview.settings.javaScriptEnabled = true
        binding.webviewWebview.settings.domStorageEnabled = true
        binding.webviewWebview.restoreState(webViewState)

        // url is cleared before loading, and the view model records the link before the WebView
        // starts fetching it.
        url?.let {
            url = null
            viewModel.openLink(it)
            binding.webviewWebview.loadUrl(it)
        }

        observe(viewModel.getTitle(), WebScreenTitleUpdater(this))
        observe(viewModel.canGoBack(), BackButtonVisibilityUpdater(this))
        observe(viewModel.isErrorVisible(), CloseButtonVisibilityUpdater(this))
        observe(viewModel.getUrlEvent(), NavigateToUrlAction(this))
        observe(viewModel.getPopScreenEvent(), PopScreenAction(this))
    }

    /**
     * When the view model reports that it can go back, the back navigation runs through the
     * verification dialog; the getter returns true in every case.
     */
    override val isAvailable: Boolean get() {
        if (viewModel.canGoBack().value == true) {
            showCloseAndBackVerification { mainNavigator.onBackPressed() }
        }
        return true
    }

    // Injects the dependencies from the hosting activity's component.
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    internal fun showCloseAndBackVerification(action:()->Unit){
        // The dialog appears only while the close button is visible and the fragment is neither
        // detached nor being removed; otherwise the action runs immediately.
        if (viewModel.isCloseButtonVisible().value == true && !isDetached && !isRemoving)
            context?.let {
                AlertDialog.Builder(it).apply {
                    setTitle(R.string.webview_close_and_back_verification_dialog_title)
                    setMessage(R.string.webview_close_and_back_verification_dialog_message)
                    // Cancel only dismisses the dialog, and OK runs the action.
                    setNegativeButton(R.string.webview_close_and_back_verification_dialog_cancel_button){ _, _ -> }
                    setPositiveButton(R.string.webview_close_and_back_verification_dialog_ok_button){ _, _ -> action() }
                }.create().apply {
                    // AlertDialog creates its buttons only when shown, so the all-caps changes
                    // below must come after show().
                    show()
                    getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
                    getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
                    getButton(AlertDialog.BUTTON_NEUTRAL).isAllCaps = false
                }
            }
        else
            action()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
