/*
 * Robolectric tests that sign in to the local Backend and drive MainActivity through the
 * dashboard's tray, the account switch and the forced notification screen. Each test starts a
 * fresh Backend and installs AndroidKeyStoreStandIn before signing in, and stops the Backend
 * afterwards. Screens are reached through taps on shown texts or through the navigator with links
 * from appLink. The checks compare what the window shows, read by shownTexts, with what
 * Backend.state() records: the selection as "account/subscription" and whether the forced
 * notification is pending. Every wait goes through idleUntil, followed by an assertion on the same
 * condition so a failure reports what was shown.
 */
package accounts

import android.view.View
import app.dashboard.DashboardFragment
import app.dashboard.subscriptions.SubscriptionsFragment
import app.dashboard2.DashboardAccountFragment
import app.customeraccounts.CustomerAccountsFragment
import app.subscriptions.SubscriptionsFragment as AccountSubscriptionsFragment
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
import start.appLink
import start.Screens
import start.tap
import start.find
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn

/**
 * Signs in and reads the dashboard built from the stand-in's customer (usage, bill and service tiles), opens
 * the tray's subscriptions tab and switches to the second subscription, closes the tray and sees the
 * dashboard follow; opens the tray's account tab and switches from there to the second customer account and its
 * subscription, which the dashboard follows; then opens the forced notification that the stand-in holds and
 * accepts it. Each screen is drawn to `screens.dir` (default target/screens) as accounts-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountsTest {

    /**
     * A Backend started fresh for every test holds the selection CA-1/SUB-1, which the error test
     * checks as unchanged; the keystore install precedes any sign-in.
     */
    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    /**
     * JUnit runs this after a failed test as well, so the next test's Backend.start begins from a
     * stopped Backend.
     */
    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun switchesSubscriptionOpensTheTrayAndShowsTheForcedNotification() {
        // Each shot of this test is saved under the "accounts-" prefix followed by the name given
        // to shoot.
        val screens = Screens("accounts-")
        // The cast gives access to the navigator used further down; it throws ClassCastException
        // if sign-in ends on another activity.
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        // The decor view spans the whole window, so the tray, the shown screen and the toolbar are
        // all searched for texts and taps.
        val root = activity.window.decorView
        // containsAll compares whole strings, so each expected entry must be the full text of one
        // view; for example "of 10 GB left" has to be one view's entire text. The assertion
        // repeats the wait's condition with every shown text as its message.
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
        // The tray tab lists the account holder and both subscriptions of CA-1: SUB-1 as "My
        // mobile" and SUB-2 as "Second SIM".
        expect("tray-subscriptions", listOf("Teszt Elek", "My mobile", "Second SIM"))
        // This is the dashboard's subscriptions fragment, not the account switch flow's one
        // imported as AccountSubscriptionsFragment.
        assertTrue(shown(activity) is SubscriptionsFragment)
        tap(root, "Second SIM")
        // The tap only starts the selection; waiting on the Backend's record makes sure the
        // request reached it before the tray is closed.
        idleUntil { Backend.state().selection() == "CA-1/SUB-2" }
        assertEquals("CA-1/SUB-2", Backend.state().selection())
        // Back closes the tray; the dashboard then has to load the tiles of SUB-2.
        activity.onBackPressed()
        expect("dashboard-second-sim", listOf("Prepaid Start", "of 2 GB left", "Balance", "36307654321", "1500"))
        // SUB-1's plan and billing account texts must be gone, so the dashboard replaced its tiles
        // instead of adding SUB-2's beside them.
        assertFalse(shownTexts(root).contains("Private billing account") || shownTexts(root).contains("Mobile 10GB"))

        // The tray's account tab: the customer account and its account switch.
        tap(root, activity.getString(R.string.dashboard_account_tab_title))
        // The account tab shows the holder with the "owner" role and the account switch entry that
        // the next step taps.
        expect("tray-account", listOf("Teszt Elek", "owner", activity.getString(R.string.customer_account_account_switch_title)))
        assertTrue(shown(activity) is DashboardAccountFragment)

        // The account switch: the account tab's button opens the customer accounts in the account switch flow (the
        // configured link's flow), the other account opens its subscriptions, and the one tapped there is selected at
        // the backend together with its account; the dashboard then follows the company account's subscription.
        tap(root, activity.getString(R.string.customer_account_account_switch_title))
        // Both customer accounts are listed with their roles: CA-1 as owner, the company account
        // CA-2 as administrator.
        expect("customer-accounts", listOf("Teszt Elek", "owner", "Teszt Elek Kft.", "administrator"))
        // The fragment's own getString is used so the section headers come from the same resources
        // the screen uses.
        val accounts = shown(activity) as CustomerAccountsFragment
        assertTrue(shownTexts(root).containsAll(listOf(accounts.getString(R.string.customer_account_current_account),
            accounts.getString(R.string.customer_account_other_accounts))))
        // Tapping the other account opens its subscriptions; the selection must not change before
        // a subscription is picked.
        tap(root, "Teszt Elek Kft.")
        expect("account-subscriptions", listOf("Office internet", "HOME-4411"))
        assertTrue(shown(activity) is AccountSubscriptionsFragment)
        tap(root, "Office internet")
        // Both conditions are awaited: the selection may reach the Backend before the navigation
        // back to the dashboard ends.
        idleUntil { Backend.state().selection() == "CA-2/SUB-3" && shown(activity) is DashboardFragment }
        assertEquals("CA-2/SUB-3", Backend.state().selection())
        expect("dashboard-second-account", listOf("Home Internet 500", "Company billing account", "6990"))
        // Neither SUB-2's plan nor SUB-1's billing account remains after the switch to CA-2/SUB-3.
        assertFalse(shownTexts(root).contains("Prepaid Start") || shownTexts(root).contains("Private billing account"))

        // The forced notification's link (as the stand-in's forcedNotificationLink gives it): the screen loads
        // the notification through the notification API, and its action is sent back to the stand-in.
        assertTrue(Backend.state().forcedNotificationPending())
        // The tail "/N-1" is appended after the forced notification link, naming the notification
        // to load.
        activity.navigator.showScreen(appLink(activity, R.string.deep_link_forced_notification, tail = "/N-1"))
        expect("forced-notification", listOf("New terms and conditions", "Accept", "Later"))
        assertTrue(shown(activity) is ForcedNotificationFragment)
        tap(root, "Accept")
        // Accepting both clears the pending flag at the Backend and closes the screen back to the
        // dashboard.
        idleUntil { !Backend.state().forcedNotificationPending() && shown(activity) is DashboardFragment }
        assertFalse(Backend.state().forcedNotificationPending())
        // The dashboard still shows CA-2/SUB-3's tiles, so handling the notification left the
        // selection as it was.
        expect("dashboard-after-notification", listOf("Home Internet 500", "Company billing account", "6990"))
    }

    @Test
    fun anAccountWhoseSubscriptionsCannotBeLoadedShowsTheErrorAndKeepsTheSelection() {
        // A separate prefix keeps this test's shots apart from the first test's.
        val screens = Screens("accounts-error-")
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val root = activity.window.decorView
        // An account link of the account switch whose account the backend does not know: the subscriptions
        // screen shows its account switch error row, and nothing is selected.
        activity.navigator.showScreen(appLink(activity, R.string.deep_link_customer_accounts,
            tail = "/CA-9" + activity.getString(R.string.deep_link_subscriptions) + "?flow=accountSwitch"))
        idleUntil { shown(activity) is AccountSubscriptionsFragment }
        // The error label is read from the fragment's resources once it is shown, then awaited
        // among the shown texts.
        val error = (shown(activity) as AccountSubscriptionsFragment).getString(R.string.subscriptions_account_switch_error_label)
        idleUntil { shownTexts(root).contains(error) }
        screens.shoot(activity, "unknown-account")
        assertTrue(shownTexts(root).toString(), shownTexts(root).contains(error))
        // The selection a fresh Backend holds is unchanged, so the failed load selected nothing.
        assertEquals("CA-1/SUB-1", Backend.state().selection())
    }

    /** The forced notification's Later: the action is reported to the stand-in and the notification closes. */
    @Test
    fun laterClosesTheForcedNotification() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val root = activity.window.decorView
        // Opened directly after sign-in, with no switch before it, so the notification is pending
        // from the start.
        activity.navigator.showScreen(appLink(activity, R.string.deep_link_forced_notification, tail = "/N-1"))
        // The wait includes the "Later" text, since the fragment can be shown before its
        // notification has loaded.
        idleUntil { shown(activity) is ForcedNotificationFragment && shownTexts(root).contains("Later") }
        tap(root, "Later")
        // Later, like Accept, clears the pending flag and returns to the dashboard.
        idleUntil { !Backend.state().forcedNotificationPending() && shown(activity) is DashboardFragment }
        Screens("accounts-later-").shoot(activity, "dashboard")
        assertFalse(Backend.state().forcedNotificationPending())
        assertTrue(shown(activity).toString(), shown(activity) is DashboardFragment)
    }
}
