package links

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.widget.CompoundButton
import android.view.View
import android.view.ViewGroup
import app.dashboard.DashboardFragment
import app.settings.analytics.PrivacyAnalyticsFragment
import app.webview.WebViewFragment
import backend.Backend
import bill.BillFragment
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.messaging.RemoteMessage
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.utils.push.MVAFirebaseMessagingService
import navigation.DeepLinks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import settings.ui.SettingsFragment
import start.typeSignIn
import start.appLink
import start.Screens
import start.idleUntil
import start.shown
import start.signIn

/**
 * Links into the app: a link from outside on a cold start, a push message's link, a web page with the
 * session cookie, and the analytics that screen visits send. Screens are drawn as links-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LinksTest {
    private val screens = Screens("links-")
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun anOutsideLinkOpensItsScreenAfterSignIn() {
        // An app that has been through onboarding, started by a link from outside.
        MyVodafoneApp.getAppComponent(context).notificationService.setOnboardingFinished()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink(context, R.string.deep_link_settings)))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        typeSignIn(activity, Backend.USERNAME, Backend.PASSWORD) { screens.shoot(it, "link-login") }
        idleUntil { shown(activity) is SettingsFragment }
        screens.shoot(activity, "link-settings")
        assertTrue(shown(activity).toString(), shown(activity) is SettingsFragment)
    }

    @Test
    fun aPushMessagesNotificationOpensItsLinkAfterSignIn() {
        MyVodafoneApp.getAppComponent(context).notificationService.setOnboardingFinished()
        val message = RemoteMessage(Bundle().apply {
            putString("from", "push")
            putString("body", "Your new bill is here")
            putString("deep_link", appLink(context, R.string.deep_link_bill))
        })
        Robolectric.buildService(MVAFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        // The tap starts the app with the message's link.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notifications[0].contentIntent).savedIntent).setup().get()
        typeSignIn(activity, Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is BillFragment }
        screens.shoot(activity, "push-bill")
        assertTrue(shown(activity).toString(), shown(activity) is BillFragment)
    }

    @Test
    fun aWebPageOnAWhitelistedHostGetsTheSessionCookie() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val cookies = CookieManager.getInstance()
        val authHost = "https://auth.operator.example/"
        val page = activity.deepLinkConfig.webViewLink()
        activity.navigator.showScreen(DeepLinks.buildDeepLinkDefaults(page, params = mapOf("url" to Backend.baseUrl() + "help", "forwardCredentials" to true)))
        idleUntil { cookies.getCookie(authHost).orEmpty().contains("session_id=") }
        screens.shoot(activity, "web-page")
        assertTrue(cookies.getCookie(authHost).orEmpty(), cookies.getCookie(authHost).orEmpty().contains("session_id="))
    }

    @Test
    fun screenVisitsAreTrackedAndCustomerDataStopsOnceAnalyticsIsOff() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        activity.navigator.showScreen(DeepLinks.buildDeepLinkDefaults(activity.deepLinkConfig.settingsPrivacyAnalyticsLink()))
        idleUntil { shown(activity) is PrivacyAnalyticsFragment }
        screens.shoot(activity, "privacy-analytics")
        val screenName = "NMA:" + context.getString(R.string.screen_name_settings_privacy_analytics)
        assertTrue(MobileCore.getTrackedCalls().toString(), MobileCore.getTrackedCalls().any { it.key == screenName })
        val switch = findSwitch(shown(activity)!!.requireView())!!
        fun lastSync() = MobileCore.getTrackedCalls().last { it.key == "User data sync" }.value
        switch.isChecked = true
        assertNotEquals("N/A", lastSync()["custSegment"])
        switch.isChecked = false
        assertEquals("N/A", lastSync()["custSegment"])
    }

    private fun findSwitch(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSwitch(view.getChildAt(it)) }
        else -> null
    }
}
