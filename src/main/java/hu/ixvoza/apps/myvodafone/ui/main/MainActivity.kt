/*
 * Hosts the main screen: it builds its dependency graph, inflates a data-bound layout, and wires
 * the toast, tray, confirmation dialog and toolbar to one shared navigator. It then sends event
 * streams from the view model, the application and the session issuers to observer objects, each
 * of which receives this activity. Screens are shown through the navigator using links from
 * deepLinkConfig, both on first start and from tray clicks. Incoming links reach the view model
 * through updateForcedLogout in onCreate or handleDeepLink in onNewIntent. The companion builds
 * the startup update dialog and caches it on the activity, and onPause dismisses it.
 */
package hu.ixvoza.apps.myvodafone.ui.main

import keystore.ButtonAction as ActivityResultCallback
import app.contacts.ContactsManager
import analytics.mobile.LifecycleHook as AdobeLifecycleManager
import airship.AirshipPushNotificationManager
import app.analytics4.AnalyticsTracker as DashboardAnalyticsManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent2
import app.links.DeepLinkHandler as BannerUpdater
import app.ui.base.BaseActivity
import app.ui.base.ContainerActivity
import app.di2.AppComponent
import app.di2.DaggerAppComponent
import app.di2.MainActivityHolder
import dialog.ConfirmationDialogUpdater
import app.databinding2.MainActivityBinding
import app.deeplink.DeepLinkBuilder as DeepLinkConfig
import app.credentials.DeviceAuthenticationDialogHandler as DeviceAuthenticationEventIssuer
import app.dashboard.DialogClickListener
import events.MainScreenOpened
import events.dispatch
import app.billpayment.di.OperationResultReporter as ExploreAnalyticsManager
import tracking.EventSource as MedalliaSurveyHandlerApp
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.error.ErrorSource as GlobalErrorHandlerApp
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.R
import app.tray.ui.TrayPosition as Action
import javax.inject.Inject
import extensions.observe
import app.main.SwipeRefreshHandler as ConnectivityObserver
import app.main.DeviceAuthCallback as DeviceAuthenticationObserver
import app.main.UpdateTrayTitles as DialogEventObserver
import app.main.ErrorMessageCallback as ErrorEventObserver
import app.main.ApiErrorCallback as GlobalErrorObserver
import app.main.DialogClickListener as MainDialogClickListener
import app.main.MainNavigator
import app.main.MainViewModelContract
import app.main.ShowAlertMessage as NavigationEventObserver
import app.main.RefreshCompleteCallback as RefreshTokenObserver
import app.main.ForcedLogoutCallback as SessionExpiredObserver
import app.main.ShowBannerMessage as SessionExpiringObserver
import app.main.VersionCheckHandler as StartupMessageObserver
import app.main.TnpsSurveyCallback as SurveyRequestObserver
import app.main.DismissDialogCallback as SurveyResultObserver
import app.main.ShowToastMessage as ToastEventObserver
import app.main.ViewModelRefreshCallback as TransactionsRefreshObserver
import network.NetworkStateViewModel
import app.session.AuthState as SessionStateEventIssuer
import preferences.AppStartCoordinator as AppStartupManager
import toast.ToastUpdater
import app.feedback.ToastDisplay as ToastMessageUpdater
import app.toolbar.ToolbarBinder as ToolbarBuilder
import tracking.trackingData
import app.tray.ui.TrayController as TrayUpdater
import app.install.UpdateController as InAppUpdateManager
import keystore.SecureKeyStore
import app.auth.VersionCheckService

/**
 * Besides the container behaviour, the activity implements startForResult, which keeps one pending
 * result callback at a time.
 */
class MainActivity : ContainerActivity(), ActivityResultCallback {

    @Inject
    lateinit var navigator: MainNavigator

    @Inject
    lateinit var deepLinkConfig: DeepLinkConfig

    @Inject
    lateinit var trayUpdater: TrayUpdater

    @Inject
    lateinit var toastUpdater: ToastUpdater

    @Inject
    lateinit var confirmationDialogUpdater: ConfirmationDialogUpdater

    @Inject
    lateinit var toolbarOwner: ToolbarBuilder

    @Inject
    lateinit var authErrorNavigationEventIssuer: SessionStateEventIssuer

    @Inject
    lateinit var deviceAuthenticationEventIssuer: DeviceAuthenticationEventIssuer

    @Inject
    lateinit var contactsManager: ContactsManager

    @Inject
    lateinit var adobeLifecycleManager: AdobeLifecycleManager

    @Inject
    lateinit var dashboardAnalyticsManager: DashboardAnalyticsManager

    @Inject
    lateinit var bannerUpdater: BannerUpdater

    @Inject
    lateinit var toastMessageUpdater: ToastMessageUpdater

    @Inject
    lateinit var exploreAnalyticsManager: ExploreAnalyticsManager

    @Inject
    lateinit var airshipPushNotificationManager: AirshipPushNotificationManager

    @Inject
    lateinit var appStartupManager: AppStartupManager

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    /** Read by DeviceAuthCallback to run the device authentication prompt. */
    @Inject
    lateinit var keyStoreHelper: SecureKeyStore

    /**
     * Assigned in injectComponent; it outlives the inject call so other code can reach the graph
     * built for this activity.
     */
    lateinit var component: AppComponent

    lateinit var binding: MainActivityBinding

    /**
     * Assigned only as a side effect of createViewModel, and read throughout onCreate,
     * onActivityResult, onNewIntent and trayClicked.
     */
    lateinit var viewModel: MainViewModelContract

    /**
     * Cached dialogs; onPause dismisses secondaryDialog and startupUpdateDialog but keeps the
     * references, so a later show can reuse the same instance.
     */
    var secondaryDialog: AlertDialog? = null
    var startupUpdateDialog: AlertDialog? = null
    var errorDialog: AlertDialog? = null

    /**
     * Holds at most one pending callback; a second startForResult before a result arrives replaces
     * the first.
     */
    private var activityResultCallback: ((Int, Intent?) -> Unit)? = null

    val layoutId: Int = R.layout.activity_main

    override fun injectComponent(appComponent: AppComponent2?) {
        // The graph gets this activity through MainActivityHolder and the parent component from
        // the caller, and inject then fills every @Inject field. Any lateinit field read before
        // this runs throws UninitializedPropertyAccessException.
        component = DaggerAppComponent.builder().mainActivityHolder(MainActivityHolder(this))
            .appComponent2(appComponent).build()
        component.inject(this)
    }

    override fun bindViewModel() {
        // Each handler gets its activity reference before it is registered as a lifecycle
        // observer, so its callbacks can reach this activity; unbindViewModel detaches both.
        lifecycle?.addObserver(activityErrorHandler.apply {
            activity = this@MainActivity
        })
        lifecycle?.addObserver(activityProgressHandler.apply {
            activity = this@MainActivity
        })
    }

    override fun unbindViewModel() {
        activityErrorHandler.detach(this)
        activityProgressHandler.detach(this)
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider returns the same MainViewModel instance for this activity across
        // configuration changes, and apply stores it in viewModel while returning it as the base
        // type.
        return ViewModelProvider(
            this, viewModelFactory
        )[MainViewModel::class.java].apply {
            viewModel = this
        }
    }

    /**
     * Returns 12 localized names in calendar order, so index 0 is January and index 11 is
     * December; the shortened flag only chooses which string set is used. A new array is built on
     * each call.
     */
    fun getMonthNames(shortened: Boolean): Array<String> =
        if (shortened) arrayOf(
            getString(R.string.month_january_short), getString(R.string.month_february_short),
            getString(R.string.month_march_short), getString(R.string.month_april_short),
            getString(R.string.month_may_short), getString(R.string.month_june_short),
            getString(R.string.month_july_short), getString(R.string.month_august_short),
            getString(R.string.month_september_short),
            getString(R.string.month_october_short),
            getString(R.string.month_november_short), getString(R.string.month_december_short)
        )
        else arrayOf(
            getString(R.string.month_january), getString(R.string.month_february),
            getString(R.string.month_march), getString(R.string.month_april),
            getString(R.string.month_may), getString(R.string.month_june),
            getString(R.string.month_july), getString(R.string.month_august),
            getString(R.string.month_september), getString(R.string.month_october),
            getString(R.string.month_november), getString(R.string.month_december)
        )

    override fun startForResult(
        intent: Intent,
        callback: (Int, Intent?) -> Unit,
    ) {
        // The callback is stored before launching so onActivityResult can find it when the fixed
        // request code comes back.
        activityResultCallback = callback
        startActivityForResult(intent, ACTIVITY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback runs once and is then cleared, so a repeated result with code 10 does
        // nothing. This check and the one for 201 are independent, and code 10 can never match
        // both.
        if (requestCode == ACTIVITY_REQUEST_CODE) {
            activityResultCallback?.invoke(resultCode, data)
            activityResultCallback = null
        }

        // Only the exact pair of request code 201 and RESULT_CANCELED triggers refreshEligibility;
        // any other result code for 201 is ignored here.
        if (requestCode == 201 && resultCode == RESULT_CANCELED) {
            viewModel.refreshEligibility()
        }
    }

    override fun onBackPressed() {
        // Back presses never reach the default handling in this activity; each one is passed to
        // navigator.refreshContent instead.
        navigator.refreshContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Forces the light theme for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this

        // The refresh layout is looked up by id rather than through the binding, and it is stored
        // in the inherited swipeRefreshLayout field.
        swipeRefreshLayout = findViewById(R.id.main__refresh_layout)

        toastUpdater.bind(binding.toast, navigator, getString(R.string.toast_progress_postfix))
        // The tray reports clicks to trayClicked, which maps LEFT, LOGO and RIGHT to screens. The
        // two titles and icons set here belong to the subscriptions and account tabs.
        trayUpdater.init(
            tray = binding.tray,
            navigator = navigator,
            clickListener = ::trayClicked,
            firstTabTitle = getString(R.string.dashboard_subscriptions_tab_title),
            firstTabIcon = ContextCompat.getDrawable(
                this, R.drawable.ic_devices_black
            ),
            secondTabTitle = getString(R.string.dashboard_account_tab_title),
            secondTabIcon = ContextCompat.getDrawable(this, R.drawable.ic_admin_black)
        )

        confirmationDialogUpdater.bind(binding.confirmationDialog, navigator)
        toolbarOwner.bindViews(this)
        toastMessageUpdater.setToastMessage(binding.toastMessage)
        MyVodafoneApp.getAppComponent(this).dispatch(MainScreenOpened)
        // The splash link is shown only on first creation; after recreation the navigator is not
        // asked to show it again.
        if (savedInstanceState == null) {
            navigator.showScreen(
                this.deepLinkConfig.splashScreenLink()
            )
        }

        // When the activity is relaunched from the recent-tasks list, the old intent's data is
        // dropped so a stale link is not passed on. Otherwise the data URI, or null if there is
        // none, goes to updateForcedLogout with false.
        val intentUri = if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            intent.data?.toString()
        } else {
            null
        }
        viewModel.updateForcedLogout(intentUri, false)

        // Every stream below is observed with this activity as lifecycle owner, and each observer
        // is built with this activity so it can show dialogs, toasts or screens.
        observe(this, viewModel.getAuthEvent(), StartupMessageObserver(this))

        observe(this, viewModel.getSubtitle(), NavigationEventObserver(this))

        observe(this, viewModel.getEvents(), DialogEventObserver(this))

        observe(this, viewModel.getFirstTitle(), ErrorEventObserver(this))

        observe(this, viewModel.getMessage(), ToastEventObserver(this))

        observe(this, viewModel.getRefreshState(), RefreshTokenObserver(this))

        // These casts require the Application object to implement both interfaces; otherwise
        // onCreate throws ClassCastException.
        observe(this, (application as GlobalErrorHandlerApp).errorEvents, GlobalErrorObserver(this))

        observe(this, (application as MedalliaSurveyHandlerApp).tealiumEvents, SurveyRequestObserver(this))

        observe(this, (application as MedalliaSurveyHandlerApp).dialogEvents, SurveyResultObserver(this))

        observe(this, authErrorNavigationEventIssuer.forbiddenEvent, SessionExpiringObserver(this))

        observe(this, authErrorNavigationEventIssuer.authRequired, SessionExpiredObserver(this))

        observe(this, deviceAuthenticationEventIssuer.getDialogState(), DeviceAuthenticationObserver(this))

        // The view model must also implement NetworkStateViewModel; otherwise the cast fails here.
        observe(this, (viewModel as NetworkStateViewModel).connectivityEvents(), ConnectivityObserver(this))

        observe(this, (viewModel as NetworkStateViewModel).transactionsRefreshEvents(), TransactionsRefreshObserver(this))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            // Uses the same recent-tasks filter as onCreate, but the result goes to
            // handleDeepLink. A null intent is skipped entirely, while a null URI is still passed
            // on.
            val uri = if (it.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
                it.data?.toString()
            } else {
                null
            }
            viewModel.handleDeepLink(uri)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing in onPause keeps these dialogs from outliving the visible activity;
        // errorDialog is not touched here.
        if (secondaryDialog != null) {
            secondaryDialog?.dismiss()
        }
        if (startupUpdateDialog != null) {
            startupUpdateDialog?.dismiss()
        }
        // stop here and start in onResume keep the lifecycle manager paired with the activity's
        // foreground time.
        adobeLifecycleManager.stop()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with tracking data for the "general" section.
        airshipPushNotificationManager.update(trackingData(this, "general"))
        adobeLifecycleManager.start()
    }

    /**
     * Despite the method name, each colour scheme changes the window background drawable, not the
     * status bar colour itself.
     */
    override fun setStatusBarColor(background: BaseActivity.ColorScheme) {
        when (background) {
            BaseActivity.ColorScheme.RED -> window.setBackgroundDrawableResource(R.drawable.bg_red)
            BaseActivity.ColorScheme.GREY -> window.setBackgroundDrawableResource(R.drawable.bg_light_grey)
            BaseActivity.ColorScheme.DARK_GREY -> window.setBackgroundDrawableResource(R.drawable.bg_dark_grey)
            BaseActivity.ColorScheme.WHITE -> window.setBackgroundDrawableResource(R.drawable.bg_white)
        }
    }

    private fun trayClicked(action: Action) {
        when (action) {
            Action.LEFT -> {
                // The eligibility value is read at click time and may be null; then all three
                // analytics arguments are null, but navigation still happens.
                val offerInfo = viewModel.getEligibility().value
                dashboardAnalyticsManager.trackSearch(
                    offerInfo?.eligibilityType,
                    offerInfo?.tariffAvailabilityPeriod, offerInfo?.tariffName
                )
                navigator.showScreen(
                    deepLinkConfig.dashboardSubscriptionsLink()
                )
            }

            Action.LOGO -> {
                val offerInfo = viewModel.getEligibility().value
                dashboardAnalyticsManager.trackTiming(
                    offerInfo?.eligibilityType,
                    offerInfo?.tariffAvailabilityPeriod, offerInfo?.tariffName
                )
                navigator.showScreen(
                    deepLinkConfig.quataTecLink()
                )
            }

            Action.RIGHT -> {
                val offerInfo = viewModel.getEligibility().value
                dashboardAnalyticsManager.trackError(
                    offerInfo?.eligibilityType,
                    offerInfo?.tariffAvailabilityPeriod, offerInfo?.tariffName
                )
                navigator.showScreen(
                    deepLinkConfig.dashboardAccountLink()
                )
            }
        }
    }

    companion object {
        /**
         * ACTIVITY_REQUEST_CODE is private and differs from 201, so the two branches in
         * onActivityResult never overlap.
         */
        const val CLASS_INIT = 0
        private const val ACTIVITY_REQUEST_CODE = 10

        fun showStartupUpdateDialog(
            context: MainActivity, versionCheckResult: VersionCheckService.VersionCheckResult,
        ) {
            // The dialog is built once and cached on the activity. Later calls reuse it, so its
            // buttons keep the listeners built from the first versionCheckResult, even after
            // onPause has dismissed it.
            var startupUpdateDialog = context.startupUpdateDialog
            if (startupUpdateDialog == null) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(context.getString(R.string.startup_update_title))
                builder.setMessage(context.getString(R.string.startup_update_message))
                // With cancel disabled, the user can leave the dialog only through its buttons.
                builder.setCancelable(false)
                builder.setPositiveButton(
                    context.getString(
                        R.string.startup_update_button
                    ), DialogClickListener(
                        context, versionCheckResult, 1
                    )
                )
                // Only a result with status 4 adds the cancel button; any other status gets the
                // positive button only.
                if (versionCheckResult.status == 4) {
                    builder.setNegativeButton(
                        R.string.cancel, MainDialogClickListener(context, 0)
                    )
                }
                startupUpdateDialog = builder.create()
                context.startupUpdateDialog = startupUpdateDialog
            }
            // Shows the dialog only if it is not already showing and the activity is neither
            // finishing nor destroyed, so repeated calls do not stack dialogs.
            if (startupUpdateDialog?.isShowing != true && !context.isDestroyed && !context.isFinishing) {
                context.startupUpdateDialog?.apply {
                    show()
                    // getButton is read after show because the dialog's buttons exist only once it
                    // has been shown; the labels then keep their original case.
                    getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
                    getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
                    getButton(DialogInterface.BUTTON_NEUTRAL).isAllCaps = false
                }
            }
        }
    }
}
