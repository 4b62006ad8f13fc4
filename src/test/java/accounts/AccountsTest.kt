package accounts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dashboard.DashboardFragment
import app.dashboard.subscriptions.SubscriptionsFragment
import app.dashboard2.DashboardAccountFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import forcednotification.ForcedNotificationFragment
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn

/**
 * Signs in and reads the dashboard built from the stand-in's customer (usage, bill and service tiles), opens
 * the tray's subscriptions tab and switches to the second subscription, closes the tray and sees the
 * dashboard follow; opens the tray's account tab; then opens the forced notification that the stand-in holds
 * and accepts it. Each screen is drawn to `screens.dir` (default target/screens) as accounts-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountsTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun switchesSubscriptionOpensTheTrayAndShowsTheForcedNotification() {
        val screens = Screens("accounts-")
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val root = activity.window.decorView
        val expect = { name: String, texts: List<String> ->
            idleUntil { shownTexts(root).containsAll(texts) }
            screens.shoot(activity, name)
            assertTrue("$name: ${shownTexts(root)}", shownTexts(root).containsAll(texts))
        }
        // SUB-1 (postpaid): its tariff's usage tile, the bill tile of its billing account and the service tiles.
        expect("dashboard", listOf("Mobile 10GB", "of 10 GB left", "Private billing account", "8990", "Add-ons", "My plan"))

        // The tray's subscriptions tab lists the customer account's subscriptions; a tap on the second one
        // selects it at the backend, and closing the tray shows the dashboard of the prepaid SIM.
        tap(root, activity.getString(R.string.dashboard_subscriptions_tab_title))
        expect("tray-subscriptions", listOf("Teszt Elek", "My mobile", "Second SIM"))
        assertTrue(shown(activity) is SubscriptionsFragment)
        tap(root, "Second SIM")
        idleUntil { Backend.state().selection() == "CA-1/SUB-2" }
        assertEquals("CA-1/SUB-2", Backend.state().selection())
        activity.onBackPressed()
        expect("dashboard-second-sim", listOf("Prepaid Start", "of 2 GB left", "Balance", "36307654321", "1500"))
        assertFalse(shownTexts(root).contains("Private billing account") || shownTexts(root).contains("Mobile 10GB"))

        // The tray's account tab: the customer account and its account switch.
        tap(root, activity.getString(R.string.dashboard_account_tab_title))
        expect("tray-account", listOf("Teszt Elek", "owner", activity.getString(R.string.customer_account_account_switch_title)))
        assertTrue(shown(activity) is DashboardAccountFragment)
        activity.onBackPressed()

        // The forced notification's link (as the stand-in's forcedNotificationLink gives it): the screen loads
        // the notification through the notification API, and its action is sent back to the stand-in.
        assertTrue(Backend.state().forcedNotificationPending())
        activity.navigator.showScreen("${activity.getString(R.string.deep_link_scheme)}://${activity.getString(R.string.host)}" +
            activity.getString(R.string.deep_link_forced_notification) + "/N-1")
        expect("forced-notification", listOf("New terms and conditions", "Accept", "Later"))
        assertTrue(shown(activity) is ForcedNotificationFragment)
        tap(root, "Accept")
        idleUntil { !Backend.state().forcedNotificationPending() && shown(activity) is DashboardFragment }
        assertFalse(Backend.state().forcedNotificationPending())
        expect("dashboard-after-notification", listOf("Balance", "1500"))
    }

    /** Taps the clickable view that holds the shown text, as a finger on that text would. */
    private fun tap(root: View, text: String) {
        var view: View? = find(root, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertTrue("nothing to tap for $text", view != null)
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
