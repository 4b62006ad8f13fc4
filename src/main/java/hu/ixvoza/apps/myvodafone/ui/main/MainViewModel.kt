package hu.ixvoza.apps.myvodafone.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.VersionCheckService.VersionCheckResult
import util.optional.Optional as OptionalValue
import app.configuration.ConfigStore
import app.configuration.LocalizationFormatsProvider
import app.configuration.LocalizationProvider
import disposables.bind
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.dashboard.EligibilityInfo
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import localization.LocalizationUpdater
import app.main.MainNavigator
import app.main.MainViewModelContract
import extensions.applySchedulers
import airship.AirshipPushNotificationManager as EventLogger
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import push.PushNotificationService
import reload.ReloadManager
import app.session2.SessionState
import app.locale.Language
import logging.Logger
import preferences.AppStartCoordinator

/**
 * Coordinates startup and version checks, localization, push titles and permission dismissal for
 * the main screen.
 */
class MainViewModel(
    configUpdater: ConfigStore,
    configLocalizationProvider: LocalizationProvider,
    localizationUpdater: LocalizationUpdater,
    localizationHelper: LocalizationHelper,
    pushNotificationService: PushNotificationService,
    reloadManager: ReloadManager,
    sessionManager: SessionState,
    pushNotificationManager: EventLogger,
    configFormatProvider: LocalizationFormatsProvider,
    formatter: LocalizedFormatter,
    startupManager: AppStartCoordinator,
    mainNavigator: MainNavigator
) : BaseViewModel(), MainViewModelContract, network.NetworkStateViewModel {
    private val configFormatProvider = configFormatProvider
    private val formatter = formatter
    private val startupManager = startupManager
    private val mainNavigator = mainNavigator
    private val navigationState = MutableLiveData<VersionCheckResult>()
    @JvmField internal val visibilityState = MutableLiveData<Unit>()
    private val refreshEvent = SingleLiveEvent<Unit>()
    @JvmField internal val errorMessage = SingleLiveEvent<String>()
    private val titleMessage = SingleLiveEvent<String>()
    private val subtitleMessage = SingleLiveEvent<String>()
    private val closeEvent = SingleLiveEvent<Unit>()
    private val eligibility = MutableLiveData<EligibilityInfo>()
    @JvmField internal val permissionRequests = PublishSubject.create<OptionalValue<String>>()
    private val dismissRequests = PublishSubject.create<Unit>()
    private var refreshing2 = false

    /** Set (false) whenever a dismissal is asked for, which ends the pull-to-refresh indicator. */
    private val connectivity = MutableLiveData<Boolean>()

    init {
        // Each configuration emission reapplies the configured texts in the current language
        // (Hungarian or English) to the updater and renames the push channel.
        configUpdater.configurationFlow
            .subscribe(
                {
                    localizationUpdater.update(if (localizationHelper.isHungarian()) Language.HUNGARIAN else Language.ENGLISH, configLocalizationProvider.getLocalizations())
                    pushNotificationManager.createChannel("general", localizationHelper.getString("notification_channel_airship_name"), localizationHelper.getString("notification_channel_airship_description"))
                },
                Logger::error
            )
            .bind(this)

        // Each resolved link (the start's, then every link that reaches the running app) goes to
        // the navigator in turn. A dismissal is sent only if
        // onRetry was called and not cleared by the time the result arrives.
        permissionRequests
            .concatMapSingle { request -> mainNavigator.requestPermission(request) }
            .subscribe(
                { if (refreshing2) dismissRequests.onNext(Unit) },
                Logger::error
            )
            .bind(this)

        // Any subscription change posts a loading event.
        sessionManager.subscriptionObservable
            .subscribe({ refreshEvent.value = Unit }, Logger::error)
            .bind(this)

        pushNotificationService.notificationFlow
            .map { message -> localizationHelper.localize(message) }
            .subscribe({ titleMessage.value = it }, Logger::error)
            .bind(this)

        // A reload emits a close event for the screen.
        reloadManager.reloadEvents()
            .subscribe({ closeEvent.value = Unit }, Logger::error)
            .bind(this)
    }

    override fun getLoadingLiveData(): LiveData<Unit> {
        return refreshEvent
    }

    override fun showError(error: String?) {
        startupManager.pendingError = error
    }

    override fun getFirstTitle(): SingleLiveEvent<String> {
        return errorMessage
    }

    override fun getSubtitle(): SingleLiveEvent<String> {
        return subtitleMessage
    }

    /**
     * refreshing is cleared before emitting, so a permission result arriving later cannot send a
     * second dismissal.
     */
    override fun dismissAll() {
        refreshing2 = false
        dismissRequests.onNext(Unit)
    }

    override fun getMessage(): SingleLiveEvent<String> {
        return titleMessage
    }

    override fun requestPermissions(grantResults: Array<String>, permissions: Array<String>) {
        formatter.setFormats(configFormatProvider.getLocalizationFormats(), grantResults, permissions)
    }

    /**
     * An already-started app re-runs the startup check, keeping its stored version. Otherwise the
     * stale-start check decides the startup flow and sets the refresh state on success.
     */
    override fun initialize() {
        if (startupManager.isStarted) {
            updateForcedLogout(null, true)
        } else {
            val onResult: (VersionCheckResult) -> Unit = { navigationState.value = it }
            val pendingAction = mainNavigator.hasPendingNavigation()
            val visible = mainNavigator.isLoading() || mainNavigator.isVisible()
            val pendingError = startupManager.pendingError
            // Uses the coordinator's clock rather than the system clock, so the time is compared
            // in the same clock as lastStartTime.
            val clock = startupManager.eventTracker
            // Startup is considered stale once the last start lies more than 15 minutes back
            Single.just(Instant.now(clock).minus(15, ChronoUnit.MINUTES).epochSecond > startupManager.lastStartTime)
                .flatMap { expired -> startupManager.checkStartup(expired, pendingError, pendingAction, visible, onResult) }
                .doOnError { startupManager.handleDateCheck(it) }
                .applySchedulers()
                .subscribe({ visibilityState.value = Unit }, Logger::error)
                .bind(this)
        }
    }

    override fun getEligibility(): MutableLiveData<EligibilityInfo> {
        return eligibility
    }

    /**
     * When showReason is true the stored appVersion is kept. Otherwise it is overwritten with the
     * argument, which may be null.
     */
    override fun updateForcedLogout(appVersion: String?, showReason: Boolean) {
        val onResult: (VersionCheckResult) -> Unit = { navigationState.value = it }
        // Records the start time before checking, so later stale-start checks measure from this
        // call.
        startupManager.lastStartTime = Instant.now(startupManager.eventTracker).epochSecond
        startupManager.deviceIdStore.loadLanguage(startupManager.clock.currentLanguage())
        val version = if (showReason) startupManager.appVersion else appVersion
        startupManager.appVersion = version
        startupManager.startupCheck()
            .flatMap { startupManager.handleVersionCheckResult(it, onResult, version) }
            .doOnSuccess { startupManager.setTimestampAndRegNumber(it) }
            // The link the start resolves (the onboarding step on a first run) goes to the navigator;
            // a return to the app (showReason) keeps the screen the user was on.
            .doOnSuccess { if (!showReason) app.main.MainViewModelResultConsumer(this, 0).accept(it) }
            // A start that resolves no screen of its own (no onboarding step, no link) signals the
            // refresh state, whose observer opens the dashboard (a start without a session resolves the sign-in).
            .doOnSuccess { if (!showReason && it.valueOrNull == null) visibilityState.value = Unit }
            .doOnError { startupManager.handleStartupError(it) }
            .doFinally { startupManager.finishStartup() }
            .subscribe({ refreshEvent.value = Unit }, Logger::error)
            .bind(this)
    }

    /**
     * A link that reaches the running app (MainActivity.onNewIntent): the start's routing resolves it,
     * rerunning the version check when the last start is stale, so a link that needs a session is
     * kept and opened after sign-in, and the resolved screen goes to the navigator. A null link
     * resolves to no screen.
     */
    override fun handleDeepLink(link: String?) {
        val onResult: (VersionCheckResult) -> Unit = { navigationState.value = it }
        val pendingAction = mainNavigator.hasPendingNavigation()
        val visible = mainNavigator.isLoading() || mainNavigator.isVisible()
        val expired = Instant.now(startupManager.eventTracker).minus(15, ChronoUnit.MINUTES).epochSecond > startupManager.lastStartTime
        startupManager.checkStartup(expired, link, pendingAction, visible, onResult)
            .applySchedulers()
            .subscribe(app.main.MainViewModelResultConsumer(this, 0), Logger::error)
            .bind(this)
    }

    override fun refreshEligibility() {
        startupManager.retryRequests.onNext(Unit)
    }

    override fun getRefreshState(): LiveData<Unit> {
        return visibilityState
    }

    /**
     * Only sets the flag that lets a permission result trigger a dismissal.
     */
    override fun onRetry() {
        refreshing2 = true
    }

    override fun getAuthEvent(): LiveData<VersionCheckResult> {
        return navigationState
    }

    override fun getEvents(): SingleLiveEvent<Unit> {
        return closeEvent
    }

    init {
        dismissRequests.subscribe({ connectivity.value = false }, Logger::error).bind(this)
    }

    override fun connectivityEvents(): LiveData<Boolean> = connectivity

    /** A subscription change asks the shown screen to load again. */
    override fun transactionsRefreshEvents(): LiveData<Unit> = refreshEvent
}
