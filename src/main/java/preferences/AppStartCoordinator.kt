package preferences

import android.net.Uri
import android.os.Build
import app.configuration.ConfigStore
import app.session.SessionController
import localization.LocalizationHelper
import push.PushNotificationService
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Scanner
import io.reactivex.Single
import com.scottyab.rootbeer.util.QLog
import navigation.DeepLinks as AppUtils
import extensions.applySchedulers
import nonce.MvaClientNonceManager
import app.deeplink.DeepLinkBuilder
import app.deeplink.DeepLinkHolder
import app.deeplink.DeepLinkResolver
import util.optional.Optional
import io.reactivex.internal.operators.completable.CompletableToSingle
import io.reactivex.internal.operators.single.*
import app.session2.SessionState
import app.auth.MvaRepository
import app.auth.SgwAuthenticator
import app.auth.VersionCheckService
import app.auth.VersionCheckService.VersionCheckReason
import app.auth.VersionCheckService.VersionCheckResult
import app.credentials.DeviceAuthenticationRepository
import app.credentials.DeviceAuthenticationDataSource
import app.support.withErrorHandler
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import timber.log.Timber
import app.onboarding3.OnboardingManager

class AppStartCoordinator(

    val deviceIdStore: ConfigStore,
    val clock: LocalizationHelper,
    val mvaClient: PushNotificationService,
    val startupRepository: VersionCheckService,
    val featureRepository: SgwAuthenticator,
    val tokenRepository: MvaRepository,
    val navigationCallbacks: SessionPreferences,
    val nonceGenerator: MvaClientNonceManager,
    val sessionState: SessionState,
    val cacheManager: SessionController,
    val networkState: OnboardingManager,
    val tokenStore: DeviceAuthenticationRepository,
    val screenConfigProvider: DeepLinkBuilder,
    val urlConfig: DeepLinkHolder,
    val endpointConfig: DeepLinkResolver,
    val rootDetector: com.scottyab.rootbeer.RootBeer,
    val eventTracker: Clock
) {
    val resultRelay = io.reactivex.subjects.BehaviorSubject.create<Unit>()

    var lastSyncTime: Long = 0
    var startupConfig: VersionCheckResult? = null
    var pendingToken: String? = null
    var pendingFlag: Boolean = false

    var cachedScreenKey: String? = null
    var cachedPath: String? = null
    var pendingExternalId: String? = null
    var forceRefresh: Boolean = false

    // Read and called by the main screen's view model: the stored link (pendingError, appVersion)
    // is pendingToken, the last start time is lastSyncTime, a start has happened once a version
    // result exists, and retry requests go to resultRelay.
    var pendingError: String? by ::pendingToken
    var appVersion: String? by ::pendingToken
    var lastStartTime: Long by ::lastSyncTime
    val isStarted: Boolean get() = startupConfig != null
    val retryRequests get() = resultRelay

    /** The version check of a start; pendingFlag is set while it runs (cleared by finishStartup). */
    fun startupCheck(): Single<VersionCheckResult> = fetchStartupConfig(forceRefresh).doOnSubscribe { pendingFlag = true }

    /**
     * The screen is handed the version result first; only statuses 1 and 2 go on with the stored
     * credentials, every other status routes the link without them.
     */
    fun handleVersionCheckResult(result: VersionCheckResult, onResult: (VersionCheckResult) -> Unit, link: String?, pendingAction: Boolean = false, visible: Boolean = false): Single<Optional<String>> {
        onResult(result)
        return navigate(result.status == 1 || result.status == 2, link, pendingAction, visible)
    }

    /**
     * The version check reruns when there is no result yet, its status is 3 or the last start is
     * stale (expired); otherwise the link is routed without it.
     */
    fun checkStartup(expired: Boolean, link: String?, pendingAction: Boolean, visible: Boolean, onResult: (VersionCheckResult) -> Unit): Single<Optional<String>> =
        if (startupConfig != null && startupConfig?.status != 3 && !expired) navigate(false, link, pendingAction, visible)
        else startupCheck().flatMap { handleVersionCheckResult(it, onResult, link, pendingAction, visible) }

    /** Stamps the end of a successful start. */
    fun setTimestampAndRegNumber(result: Optional<String>) {
        lastSyncTime = Instant.now(eventTracker).epochSecond
    }

    fun handleDateCheck(e: Throwable) {
        Timber.d(e)
    }

    /** A failed start clears the stored tokens and the session, so the next start reuses neither. */
    fun handleStartupError(e: Throwable) {
        Timber.d(e)
        tokenStore.dataSource.clear()
        cacheManager.clearSession()
    }

    fun finishStartup() {
        pendingFlag = false
    }

    fun resetAndLoad(refresh: Boolean = false): Single<Optional<String>> {
        // Tokens and session are cleared before the login link is built, so the link always points
        // at a logged-out state.
        tokenStore.dataSource.clear()
        cacheManager.clearSession()

        return wrapResult(buildLogoutRequest(refresh))
    }

    fun resolveExternalId(externalId: String?): Single<Optional<String>> {

        val mockId = if (externalId != null) {
            // "+" is encoded before parsing because Uri.getQueryParameter decodes "+" as a space,
            // which would corrupt the externalId value.
            val mockEndpoint = Uri.parse(externalId.removeSuffix("/?($|\\?.*)").replace("+", "%2B"))
            mockEndpoint.getQueryParameter("externalId")
        } else {
            null
        }

        return (compound@{
            if (mockId != null) {
                val nonce = nonceGenerator()

                return@compound SingleResumeNext(
                    CompletableToSingle(
                        mvaClient.customerEndpoint(mockId, nonce),
                        null,
                        if (externalId != null) Optional.Present(externalId) else Optional.Absent
                    ),
                    { resetAndLoad(forceRefresh) }
                )
            } else {
                // With no "externalId" query parameter, the incoming value passes through
                // unchanged, including null.
                return@compound wrapResult(externalId)
            }
        })()
    }

    fun loadRecord(credentials: Boolean, externalId: String?): Single<Optional<String>> {
        return when (credentials) {
            true -> tokenRepository.getForcedNotificationLink()
                .flatMap {
                    resolveExternalId(externalId)
                }
            else -> resolveExternalId(externalId)
        }
    }

    fun checkRootAccess(): Single<Boolean> {
        // Each check only runs while the previous ones found nothing
        var matched = rootDetector.detectRootManagementApps()

        if (!matched) {
            matched = rootDetector.detectPotentiallyDangerousApps() || rootDetector.checkForBinary("su")
        }

        if (!matched) {
            val properties = hashMapOf(
                "ro.debuggable" to "1",
                "ro.secure" to "0"
            )

            @Suppress("LocalVariableName") val BUILD_PROP = try {
                // The "\\A" delimiter makes Scanner return the whole stream as one token. An empty
                // stream throws NoSuchElementException, which is caught below and treated as no
                // output.
                Runtime.getRuntime().exec("getprop").inputStream?.run { Scanner(this).useDelimiter("\\A").next().split("\n") }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                null
            }

            BUILD_PROP?.forEach { line ->
                properties.keys.forEach { key ->
                    if (line.contains(key) && line.contains("[${properties[key]}]")) {
                        matched = true
                    }
                }
            }
        }

        // The mount check: a mount point that must stay read-only mounted "rw" marks the device.
        if (!matched) matched = rootDetector.checkForRWPaths()

        // A null TAGS counts as not containing "test-keys". Builds tagged "test-keys" skip the su,
        // native and magisk probes below and are reported as rooted straight away.
        if (!matched && Build.TAGS?.contains("test-keys") != true) {
            var execOne: Process? = null
            val binaryFound = try {
                execOne = Runtime.getRuntime().exec(arrayOf("which", "su"))
                // Any line printed by "which su" counts as found. Any Throwable counts as not
                // found, and the process is destroyed either way.
                BufferedReader(InputStreamReader(execOne.inputStream)).readLine() != null
            } catch (e: Throwable) {
                false
            } finally {
                execOne?.destroy()
            }

            val nativeCheck = if (!binaryFound) rootDetector.checkForRootNative() else false

            // Reached only while nothing has matched yet. Any one of the three probes marks the
            // device as rooted.
            if (!binaryFound && !nativeCheck && !rootDetector.checkForMagiskBinary()) {
                matched = false
            } else matched = true
        } else matched = true

        return (if (matched) {
            Single.just(true) // Mark as rooted
        } else {
            Single.just(false) // Not rooted
        }).applySchedulers()
    }

    fun loadScreen(credentials: Boolean, externalId: String?, skipLogin: Boolean): Single<Optional<String>> {
        var logoutNeeded = skipLogin

        // Link matching only happens when the account or subscription is missing. Otherwise
        // skipLogin is irrelevant and the record loads directly.
        if (sessionState.customerAccount == null || sessionState.subscription2 == null) {

            msisdnNote@ {
                if (externalId != null) {
                    // Each placeholder becomes "([^/])+", so "/x/(id)" matches "/x/123" but not
                    // "/x/1/2".
                    val urlRegex = screenConfigProvider.customerAccountsIndexLink()
                        .replace("(id)", "([^/])+")
                        .replace("(paymentoperation)", "([^/])+")
                        .replace("(state)", "([^/])+")
                        .replace("(tariffoperation)", "([^/])+")
                        .replace("(allavo)", "([^/])+")
                        .replace("(channel)", "([^/])+")
                        .replace("(offeroperation)", "([^/])+")
                        .replace("(type)", "([^/])+")
                        .replace("(cardoperation)", "([^/])+")
                        .replace("(recurringoperation)", "([^/])+")
                        .toPattern()

                    // The match result overwrites logoutNeeded. The subscriptions pattern is tried
                    // only when the accounts pattern fails. With a null externalId, skipLogin
                    // alone decides.
                    if (!urlRegex.matcher(externalId).matches().also { logoutNeeded = it }) {

                        val shopUrlRegex = screenConfigProvider.customerSubscriptionsLink()
                            .replace("(id)", "([^/])+")
                            .replace("(paymentoperation)", "([^/])+")
                            .replace("(state)", "([^/])+")
                            .replace("(tariffoperation)", "([^/])+")
                            .replace("(allavo)", "([^/])+")
                            .replace("(channel)", "([^/])+")
                            .replace("(offeroperation)", "([^/])+")
                            .replace("(type)", "([^/])+")
                            .replace("(cardoperation)", "([^/])+")
                            .replace("(recurringoperation)", "([^/])+")
                            .toPattern()

                        shopUrlRegex.matcher(externalId).matches().also { logoutNeeded = it }
                    }
                }
            }()

            // Links matching neither pattern reset the session and go to login.
            if (!logoutNeeded) {
                return resetAndLoad()
            }
        }

        return loadRecord(credentials, externalId)
    }

    fun fetchStartupConfig(forceRefresh: Boolean): Single<VersionCheckResult> {
        return SingleMap(
            startupRepository
                .checkAppVersion(
                    clock.getLanguage(),
                    deviceIdStore.getConfigurationVersion(clock.getLanguage()),
                    VersionCheckReason.APP_START,
                    forceRefresh
                )
        ) { versionInfo ->
            startupConfig = versionInfo
            versionInfo
        }
    }

    fun getScreenKey(): String = AppUtils.buildDeepLinkDefaults(screenConfigProvider.dashboardIndexLink())

    fun handleToken(externalId: String?): Single<Optional<String>> {
        // While onboarding is unfinished, the link is kept in pendingToken and the start route is
        // returned instead.
        return when (networkState.isOnboardingFinished().also { finished ->
            if (!finished) pendingToken = externalId
        }) {
            true -> refreshSession(externalId)
            else -> wrapResult(networkState.getStartRoute())
        }
    }

    fun refreshSession(externalId: String?): Single<Optional<String>> {
        return SingleDoOnError(
            SingleFlatMap(tokenStore.getRefreshToken()) { payload ->
                startWithStoredToken(payload, externalId)
            },
            { resetAndLoad(true) }
        ).onErrorReturnItem(Optional.Present(buildLogoutRequest(false)))
    }

    /**
     * The start once the refresh token kept behind the device lock is read: a link to the login opens
     * as it is; a kept token refreshes the session ("RefreshOnColdStart"), whose result
     * (AuthStatusFunction 0) opens the screen or the login; without a token (none kept, or the
     * device lock refused) the start resets to the login (not forced out), keeping any other link
     * for after the sign-in.
     */
    fun startWithStoredToken(stored: DeviceAuthenticationDataSource.Result<DeviceAuthenticationRepository.StoreData>, externalId: String?): Single<Optional<String>> {
        val refreshToken = (stored as? DeviceAuthenticationDataSource.Result.Success)?.result?.refreshToken
        return when {
            externalId != null && !externalId.isUnsupportedScreen() -> wrapResult(externalId)
            refreshToken != null ->
                featureRepository.withSessionId(featureRepository.refreshSession(refreshToken).withErrorHandler(featureRepository.errorHandler), "RefreshOnColdStart")
                    .onErrorReturnItem(SgwAuthenticator.AuthResult.Idle)
                    .flatMap { AuthStatusFunction(this, externalId, 0).apply(it) as Single<Optional<String>> }
            else -> {
                if (externalId != null) pendingExternalId = externalId
                resetAndLoad(false)
            }
        }
    }

    fun resumePending(externalId: String?): Single<Optional<String>> {
        // The pending link is resumed unless the incoming link is the no-permission or
        // forced-notification link.
        return pendingExternalId.let { pending ->
            if (pending != null && (externalId != null && (externalId == urlConfig.deepLinks.drateDorLink() || externalId == urlConfig.deepLinks.forcedNotificationLink())).not()) {

                // It is cleared before loading, so it is resumed once only.
                pendingExternalId = null
                loadRecord(true, pending)
            } else wrapResult(externalId)
        }
    }

    /**
     * The link to open after a sign-in: the link that was kept while the session was reset
     * (resumePending), otherwise the dashboard. [msisdn] is the signed-in user's id, which the
     * sign-in has already put on the session.
     */
    fun startAfterLogin(msisdn: String?): Single<Optional<String>> = resumePending(getScreenKey())

    fun navigate(credentials: Boolean, externalId: String?, externalIdCacheKey: Boolean, skipLogin: Boolean): Single<Optional<String>> {
        if (!networkState.isOnboardingFinished().also { if (!it) pendingToken = externalId }) {
            return wrapResult(networkState.getStartRoute())
        }

        return when {
            externalId != null -> {
                when {
                    externalId.isUnsupportedScreen().not() -> {
                        wrapResult(externalId)
                    }
                    else -> {
                        if (sessionState.isReady()) {
                            if (externalIdCacheKey) emptyResult() else loadScreen(credentials, externalId, skipLogin)
                        } else {
                            // The start goes on with the kept refresh token; without one the link is kept
                            // for resumePending after the session is reset.
                            refreshSession(externalId)
                        }
                    }
                }
            }
            else -> {
                // Without a session the start goes on with the kept refresh token, or to the sign-in.
                if (sessionState.isReady()) loadScreen(credentials, null, skipLogin) else refreshSession(null)
            }
        }
    }

    /**
     * Null is never unsupported. A non-null string is unsupported when it does not match the login
     * link pattern.
     */
    fun String?.isUnsupportedScreen() =
        this != null && urlConfig.deepLinks.loginLink()
            .replace("(id)", "([^/])+")
            .replace("(paymentoperation)", "([^/])+")
            .replace("(state)", "([^/])+")
            .replace("(tariffoperation)", "([^/])+")
            .replace("(allavo)", "([^/])+")
            .replace("(channel)", "([^/])+")
            .replace("(offeroperation)", "([^/])+")
            .replace("(type)", "([^/])+")
            .replace("(cardoperation)", "([^/])+")
            .replace("(recurringoperation)", "([^/])+")
            .toPattern().matcher(this).matches().not()

    fun buildLogoutRequest(forcedLoggedOut: Boolean): String =
        AppUtils.buildDeepLinkDefaults(screenConfigProvider.loginLink(), params = mapOf("forcedLoggedOut" to forcedLoggedOut))

    fun emptyResult(): Single<Optional<String>> = Single.just<Optional<String>>(Optional.Absent)

    fun wrapResult(externalId: String?): Single<Optional<String>> =
        Single.just<Optional<String>>(if (externalId != null) Optional.Present(externalId) else Optional.Absent)

    fun getJailbreakUrl(): String =
        AppUtils.buildDeepLinkDefaults(screenConfigProvider.securityBlockingLink(), params = mapOf("type" to "jailbreak"))
}
