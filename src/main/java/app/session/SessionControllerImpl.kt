/*
 * Applies session changes to the stored session state, analytics, settings, the event logger and
 * Glide image caches. Login writes the credentials, tracks the login, refreshes settings and
 * registers the user; clearSession wipes state and caches; logout also resets the event logger.
 */
package app.session

import app.auth.UserSession
import androidx.arch.core.executor.ArchTaskExecutor
import airship.AirshipPushNotificationManager as EventLogger
import app.session2.SessionState
import settings.AirshipSettings
import app.tracking.SubscriptionAnalytics
import tracking.trackingData
import com.bumptech.glide.Glide
import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.Subscription
import hu.ixvoza.apps.myvodafone.MyVodafoneApp

class SessionControllerImpl(
    private val sessionManager: SessionState,
    private val sessionData: SubscriptionAnalytics,
    private val app: MyVodafoneApp,
    private val settings: AirshipSettings,
    private val eventLogger: EventLogger
) : SessionController {

    /**
     * clearSession alone, as HttpErrorHandler calls it on a 401, leaves the event logger
     * registration in place.
     */
    override fun logout() {
        clearSession()
        eventLogger.reset()
    }

    override fun login(
        sessionId: String,
        userSession: UserSession,
        msisdn: String,
        customerAccount: CustomerAccount,
        subscription: Subscription
    ) {
        // Read before the setters run so it reflects the state before this login; only when no
        // session was ready are the account and subscription stored, so a repeat login keeps the
        // existing ones.
        val isLoggedIn = sessionManager.isReady()

        sessionManager.setSessionId(sessionId)
        sessionManager.setCredentials(userSession)
        sessionManager.setMsisdn(msisdn)
        if (!isLoggedIn) {
            sessionManager.customerAccount = customerAccount
            sessionManager.subscription = subscription
        }

        sessionData.trackLogin()
        settings.refresh()
        eventLogger.register(userSession.userId,
            trackingData(app, "general"), "hu.ixvoza.apps.myvodafone")
    }

    override fun clearSession() {
        sessionManager.clear()
        sessionData.trackLogout()
        val requestManager = Glide.get(app)
        // Glide clears memory on the main thread and the disk cache off it.
        if (ArchTaskExecutor.getInstance().isMainThread()) {
            ArchTaskExecutor.getIOThreadExecutor().execute { requestManager.clearDiskCache() }
            requestManager.clearMemory()
        } else {
            requestManager.clearDiskCache()
            ArchTaskExecutor.getMainThreadExecutor().execute { requestManager.clearMemory() }
        }
    }
}
