/*
 * Robolectric tests that sign in against Backend and drive MainActivity from its
 * DashboardFragment: the rows' data, the header with its light notification, the add-ons tile, the
 * tray's logo and the pay top action. Every test keeps the same order. Backend is started and
 * AndroidKeyStoreStandIn installed first, then the test signs in and polls with idleUntil until
 * the wanted fragment and texts appear. Screens draws that state and the assertion checks it.
 * Loading runs asynchronously, so a check made straight after a tap would still see the screen
 * before it. Backend is stopped after each test so that no state carries into the next.
 */
package dashboard

import app.dashboard.DashboardFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import org.junit.After
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hu.ixvoza.apps.myvodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import app.billpayment.ui.BillPaymentFragment
import app.dalvinex.DalviNexFragment
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import offerchannels.OfferChannelIndexFragment
import org.robolectric.Shadows.shadowOf
import quatatec.QuataTecFragment
import start.Screens
import start.find
import start.idleUntil
import start.tap
import start.shown
import start.shownTexts
import start.signIn
import start.tapEnabled

/**
 * Signs in against the backend stand-in and waits until the dashboard shows what the backend serves
 * for the signed-in customer, read through the app's own interactors. The dashboard is drawn to
 * `screens.dir` (default target/screens) as dashboard-01-dashboard.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DashboardTest {

    @Before
    fun startBackend() {
        // Both must be in place before a test's signIn reaches them. stopBackend undoes the start
        // after every test, pass or fail.
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun showsTheBackendsDataOnTheDashboard() {
        // The cast two lines down relies on idleUntil having seen a DashboardFragment first. The
        // fragment shows before its data arrives.
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val dashboard = shown(activity) as DashboardFragment
        // What the backend stand-in serves for the signed-in customer's first subscription (SUB-1):
        // its tariff's name (usage tile and "My plan" tile), its billing account and the amount due.
        val expected = listOf("Mobile 10GB", "Private billing account", "8990")
        // All three values are waited for together before drawing, so the picture never shows
        // half-filled tiles. The assertion repeats the check so that a failure prints every text
        // found.
        idleUntil { shownTexts(dashboard.requireView()).containsAll(expected) }
        Screens("dashboard-").shoot(activity, "dashboard")
        val texts = shownTexts(dashboard.requireView())
        assertTrue(texts.toString(), texts.containsAll(expected))
    }

    /**
     * The header above the rows: the greeting of the configuration (the app starts in Hungarian),
     * one top action for each of the response's topActions (the pay action, badged with the one
     * unpaid bill of SUB-1's billing account), and the response's light notification with its title,
     * message and actions. Robolectric runs the notification's fade-in, display time and fade-out
     * within one step of the main looper, so the card is hidden again by the time the test looks:
     * its texts are read whether shown or not.
     */
    @Test
    fun showsTheHeaderAndTheLightNotification() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val view = (shown(activity) as DashboardFragment).requireView()
        val notification = view.findViewById<ViewGroup>(R.id.light_app_notification)
        val actions = view.findViewById<ViewGroup>(R.id.dashboard_eio__top_actions_container)
        // The top action, the greeting and the notification's texts arrive separately, so the wait
        // covers all three. Only a non-empty text counts, since the card's views exist before they
        // are filled.
        idleUntil { actions.childCount > 0 && shownTexts(view).contains("Szia!") && texts(notification).any { it.isNotEmpty() } }
        Screens("dashboard-").shoot(activity, "header")
        assertTrue(shownTexts(view).toString(), shownTexts(view).contains("Szia!"))
        // Exactly one action, and its only shown text is the badge count. A visible label on the
        // action would make listOf("1") fail.
        assertEquals(1, actions.childCount)
        assertEquals(listOf("1"), shownTexts(actions))
        // The order matters: texts walks the children depth-first in layout order, giving title,
        // message, then the two actions.
        assertEquals(listOf("Set up recurring payment", "Never miss a due date again.", "Set up", "Not now"), texts(notification))
    }

    /** The texts of every TextView under view, shown or not. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The add-ons tile opens the add-on's details (the tile's add-on, AD-5GB), which load as the
     * screen opens, with no pull to refresh; back on the dashboard and in again, they load again.
     */
    @Test
    fun theAddOnsTileOpensTheAddOnsDetailsLoaded() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val root = activity.window.decorView
        val shots = Screens("dashboard-addons-")
        // Two rounds prove that the details load again on re-entry rather than being kept from the
        // first visit. round is 0 then 1, naming the pictures details-0 and details-1.
        repeat(2) { round ->
            idleUntil { shown(activity) is DashboardFragment && find(root, "Add-ons") != null }
            tap(root, "Add-ons")
            idleUntil { find<DalviNexFragment>(activity) != null && shownTexts(root).contains("Extra 5 GB") }
            shots.shoot(activity, "details-$round")
            // The message lists every shown text, so a failure shows what was on screen instead.
            assertTrue(shownTexts(root).toString(), find<DalviNexFragment>(activity) != null && shownTexts(root).containsAll(listOf("Extra 5 GB", "5 GB for 30 days")))
            // Going back leaves the details, so the next round's wait finds the dashboard again.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The tray's logo opens the offers menu (the stand-in's offers menu), and its first item opens
     * the offers of channel G, listed as they open.
     */
    @Test
    fun theTraysLogoOpensTheOffersMenuWhoseItemsOpenTheirScreens() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val root = activity.window.decorView
        val shots = Screens("dashboard-offers-menu-")
        // The logo has no text for tap to match, so it is found by id and tapped directly.
        activity.findViewById<View>(R.id.widget_tray__logo).tapEnabled()
        idleUntil { find<QuataTecFragment>(activity) != null && shownTexts(root).containsAll(listOf("Mobile offers", "Loyalty programme")) }
        shots.shoot(activity, "menu")
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("Mobile offers", "Loyalty programme")))
        tap(root, "Mobile offers")
        idleUntil { find<OfferChannelIndexFragment>(activity) != null && shownTexts(root).contains("Roaming pass") }
        shots.shoot(activity, "offers")
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("Double data weekend", "Roaming pass")))
    }

    /**
     * The pay top action opens the bill payment with what the billing account owes (the one unpaid
     * bill, 8 990 Ft); paid with the billing stand-in letting it through, the card page opens.
     */
    @Test
    fun thePayTopActionPaysWhatIsOwed() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val root = activity.window.decorView
        val actions = (shown(activity) as DashboardFragment).requireView().findViewById<ViewGroup>(R.id.dashboard_eio__top_actions_container)
        // Top actions are added after the fragment shows, so the container is polled until it has
        // a child.
        idleUntil { actions.childCount > 0 }
        // The action's outer view need not take taps itself, so tapInside looks for the first view
        // under it with a click listener.
        tapInside(actions.getChildAt(0))
        // The amount and the card "**** 4242" both have to load before the screen is usable.
        idleUntil { shown(activity) is BillPaymentFragment && shownTexts(root).containsAll(listOf("8 990 Ft", "**** 4242")) }
        val shots = Screens("dashboard-pay-")
        shots.shoot(activity, "payment")
        assertTrue(shownTexts(root).toString(), shownTexts(root).contains("8 990 Ft"))
        // This must come before the pay tap, since that tap is what submits the payment to the
        // billing.
        Backend.billing().acceptNextPayment()
        tap(root, activity.getString(R.string.billpay_author_pay_bill_button_text))
        // The wait is for a text that contains the amount but is not just the amount: the confirm
        // button's label, told apart from the plain amount already shown. The tap two lines down
        // uses the same rule.
        idleUntil { shownTexts(root).any { it.contains("8 990 Ft") && it != "8 990 Ft" } }
        shots.shoot(activity, "confirm")
        tap(root, shownTexts(root).first { it.contains("8 990 Ft") && it != "8 990 Ft" })
        // The card page opens as an outside activity. peekNextStartedActivity only looks, and
        // nextStartedActivity then takes the intent.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity?.dataString.orEmpty()
        assertTrue(page, page.startsWith(Backend.baseUrl() + "paymentPage/"))
        // Bill B-1003 is already settled in Backend's state once the page has opened, before its
        // way back is followed.
        assertEquals(0.0, Backend.state().billRemaining("B-1003"), 0.0)
        // The card page sends the user back to the payment's result, whose Bezárás closes the sheet: the dashboard shows
        // the tray's tabs and logo again, and the pay action's badge is gone with the bill paid.
        val browser = java.net.URL(page).openConnection() as javax.net.ssl.HttpsURLConnection
        // The connection plays the browser. It uses Backend's socket factory so the HTTPS request
        // to Backend is accepted.
        browser.sslSocketFactory = Backend.sslSocketFactory()
        // Redirects are not followed, so the Location header, the link back into the app, can be
        // read and handed to the navigator.
        browser.instanceFollowRedirects = false
        (activity as MainActivity).navigator.showScreen(browser.getHeaderField("Location"))
        // showScreen above fed that link to the navigator as a browser would. The wait is for the
        // result screen's close button.
        idleUntil { find(root, "Bezárás") != null }
        tap(root, "Bezárás")
        // As a lambda, tray reads the views afresh on every call. It holds only once the account
        // tab is found and the logo is visible again.
        val tray = { find(root, activity.getString(R.string.dashboard_account_tab_title)) != null && activity.findViewById<View>(R.id.widget_tray__logo).isShown }
        // actions is the same container fetched before paying. The badge "1" leaving it shows that
        // the dashboard reloaded the bills.
        idleUntil { tray() && "1" !in shownTexts(actions) }
        shots.shoot(activity, "dashboard-after")
        assertTrue(shownTexts(root).toString(), tray() && "1" !in shownTexts(actions))
    }

    /** Taps view, or the first view under it that takes a tap. */
    private fun tapInside(view: View) {
        // Depth-first search: the view itself if it has listeners, otherwise the first descendant
        // in child order that does, or null.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // The !! fails the test when nothing under view takes a tap.
        clickable(view)!!.tapEnabled()
    }
}
