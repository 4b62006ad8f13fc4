package preferences

import android.net.Uri
import android.os.Build
import com.scottyab.rootbeer.RootBeerNative
import app.configuration.ConfigStore
import app.session.SessionController
import localization.LocalizationHelper
import hd.PushNotificationService
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Scanner
import io.reactivex.Single
import l5.m4_2
import navigation.DeepLinks as AppUtils
import extensions.applySchedulers
import ml.MvaClientNonceManager
import app.deeplink.DeepLinkBuilder
import app.deeplink.DeepLinkHolder
import app.deeplink.DeepLinkResolver
import util.optional.Optional
import app.session2.SessionState
import app.auth.MvaRepository
import app.auth.SgwAuthenticator
import app.auth.VersionCheckService
import app.auth.VersionCheckService.VersionCheckReason
import app.auth.VersionCheckService.VersionCheckResult
import app.credentials.DeviceAuthenticationRepository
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
    val rootDetector: da.a_2,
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

    fun resetAndLoad(refresh: Boolean = false): k_2<Optional<String>> {
        // Tokens and session are cleared before the login link is built, so the link always points
        // at a logged-out state.
        tokenStore.dataSource.clear()
        cacheManager.clearSession()

        return wrapResult(buildLogoutRequest(refresh))
    }

    fun resolveExternalId(externalId: String?): k_2<Optional<String>> {

        val mockId = if (externalId != null) {
            // "+" is encoded before parsing because Uri.getQueryParameter decodes "+" as a space,
            // which would corrupt the externalId value.
            val mockEndpoint = Uri.parse(ao.m_2.M0(externalId, "/?($|\\?.*)").replace("+", "%2B"))
            mockEndpoint.getQueryParameter("externalId")
        } else {
            null
        }

        return (compound@{
            if (mockId != null) {
                val nonce = nonceGenerator()

                return@compound um.p_2(
                    rm.k_2(
                        mvaClient.customerEndpoint(mockId, nonce),
                        null,
                        if (externalId != null) Optional.Present(externalId) else Optional.Absent.ABSENT
                    ),
                    { resetAndLoad(forceRefresh) },
                    null
                )
            } else {
                // With no "externalId" query parameter, the incoming value passes through
                // unchanged, including null.
                return@compound wrapResult(externalId)
            }
        })()
    }

    fun loadRecord(credentials: Boolean, externalId: String?): k_2<Optional<String>> {
        return when (credentials) {
            true -> tokenRepository()
                .i {
                    resolveExternalId(externalId)
                }
            else -> resolveExternalId(externalId)
        }
    }

    fun checkRootAccess(): k_2<Boolean> {
        // Each check only runs while the previous ones found nothing
        val paths = m4_2.r.asList()
        var matched = rootDetector.b(ArrayList(paths))

        if (!matched) {
            val pathsToCheck = ArrayList<String>()
            pathsToCheck.addAll(m4_2.s_3)

            matched = rootDetector.b(pathsToCheck) || rootDetector.a("su")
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
                        a7.d.z()
                        matched = true
                    }
                }
            }
        }

        if (!matched) {
            @Suppress("LocalVariableName") val MOUNT = try {
                Runtime.getRuntime().exec("mount").inputStream?.run { "\n".toPattern().split(Scanner(this).useDelimiter("\\A").next()) }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            catch (e: NoSuchElementException) {
                e.printStackTrace()
                null
            }

            MOUNT?.forEach { line ->
                val partition = " ".toPattern().split(line)
                              // Mount lines are split on single spaces. Up to M a line needs at
                              // least 4 fields; above M it needs at least 6. Shorter lines are
                              // logged and skipped rather than indexed.
                              if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && partition.count() < 4 || Build.VERSION.SDK_INT > Build.VERSION_CODES.M && partition.count() < 6) {
                    a7.d.t("Error formatting mount line: $line")
                } else {
                                  // Above M, "x on /system type ext4 (ro,seclabel)" gives mount
                                  // point field 2 "/system" and options field 5 "(ro,seclabel)".
                                  // Up to M the mount point is field 1 and the options are field
                                  // 3.
                                  val mountPoint = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) partition[2] else partition[1]
                                  val mountOptions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) partition[5] else partition[3]

                    m4_2.u.forEach { mpIt ->
                        if (mountPoint.equals(mpIt, ignoreCase = true)) {
                            val opsList = (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                              // Parentheses are stripped only above M, so
                                              // "(ro,seclabel)" splits into "ro" and "seclabel".
                                              mountOptions.replace("(", "").replace(")", "")
                                          }
                                          else {
                                              mountOptions
                                          }).split(",")

                            // any stops at the first "rw" option. The flag is set inside the
                            // predicate through apply, so the side effect happens at most once per
                            // matching mount point.
                            opsList.any {
                                it.equals("rw", ignoreCase = true).apply {
                                    if (this) {
                                        a7.d.z()
                                        matched = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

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

            val nativeCheck = if (!binaryFound) {
                if (RootBeerNative.a) {
                    val suPaths = m4_2.l()
                    val checks = arrayOfNulls<String>(suPaths.size).apply {
                        // Each entry of m4_2.l() is joined directly to "su", with no separator
                        // added.
                        indices.forEach { this[it] = "${suPaths[it]}su" }
                    }

                    RootBeerNative().run {
                        try {
                            setLogDebugMessages(true)
                            // A count above zero means a path was found. A missing native method
                            // counts as not found.
                            checkForRoot(checks) > 0
                        } catch (e: UnsatisfiedLinkError) {
                            false
                        }
                    }
                } else {
                    a7.d.t("We could not load the native library to test for root")
                    false
                }
            } else false

            // Reached only while nothing has matched yet. Any one of the three probes marks the
            // device as rooted.
            if (!binaryFound && !nativeCheck && !rootDetector.a("magisk")) {
                matched = false
            } else matched = true
        } else matched = true

        return (if (matched) {
            k_2.j(true) // Mark as rooted
        } else {
            k_2.j(false) // Not rooted
        }).applySchedulers()
    }

    fun loadScreen(credentials: Boolean, externalId: String?, skipLogin: Boolean): k_2<Optional<String>> {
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

    fun fetchStartupConfig(forceRefresh: Boolean): k_2<VersionCheckResult> {
        return um.n_2(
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

    fun handleToken(externalId: String?): k_2<Optional<String>> {
        // While onboarding is unfinished, the link is kept in pendingToken and the start route is
        // returned instead.
        return when (networkState.isOnboardingFinished().also { finished ->
            if (!finished) pendingToken = externalId
        }) {
            true -> refreshSession(externalId)
            else -> wrapResult(networkState.startRoute)
        }
    }

    fun refreshSession(externalId: String?): k_2<Optional<String>> {
        return um.f_2(
            um.j_2(tokenStore.getRefreshToken()) { payload ->
                resolveExternalId(externalId)
            },
            { resetAndLoad(true) }
        ).l(Optional.Present(buildLogoutRequest(false)))
    }

    fun resumePending(externalId: String?): k_2<Optional<String>> {
        // The pending link is resumed unless the incoming link is one a7.d.s pairs with the
        // no-permission or forced-notification links.
        return pendingExternalId.let { pending ->
            if (pending != null && (externalId != null && (a7.d.s(externalId, urlConfig.deepLinks.drateDorLink()) || a7.d.s(externalId, urlConfig.deepLinks.forcedNotificationLink()))).not()) {

                // It is cleared before loading, so it is resumed once only.
                pendingExternalId = null
                loadRecord(true, pending)
            } else wrapResult(externalId)
        }
    }

    fun navigate(credentials: Boolean, externalId: String?, externalIdCacheKey: Boolean, skipLogin: Boolean): k_2<Optional<String>> {
        if (!networkState.isOnboardingFinished().also { if (!it) pendingToken = externalId }) {
            return wrapResult(networkState.startRoute)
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
                            // It is kept for resumePending after the session is reset.
                            pendingExternalId = externalId
                            resetAndLoad()
                        }
                    }
                }
            }
            else -> {
                if (sessionState.isReady()) loadScreen(credentials, null, skipLogin) else emptyResult()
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

    fun emptyResult(): k_2<Optional<String>> = um.m_2<Optional<String>>(Optional.Absent.ABSENT)

    fun wrapResult(externalId: String?): k_2<Optional<String>> =
        um.m_2<Optional<String>>(if (externalId != null) Optional.Present(externalId) else Optional.Absent.ABSENT)

    fun getJailbreakUrl(): String =
        AppUtils.buildDeepLinkDefaults(screenConfigProvider.securityBlockingLink(), params = mapOf("type" to "jailbreak"))
}
