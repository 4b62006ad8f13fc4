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
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn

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
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun showsTheBackendsDataOnTheDashboard() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val dashboard = shown(activity) as DashboardFragment
        // What the backend stand-in serves for the signed-in customer's first subscription (SUB-1):
        // its tariff's name (usage tile and "My plan" tile), its billing account and the amount due.
        val expected = listOf("Mobile 10GB", "Private billing account", "8990")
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
        idleUntil { actions.childCount > 0 && shownTexts(view).contains("Szia!") && texts(notification).any { it.isNotEmpty() } }
        Screens("dashboard-").shoot(activity, "header")
        assertTrue(shownTexts(view).toString(), shownTexts(view).contains("Szia!"))
        assertEquals(1, actions.childCount)
        assertEquals(listOf("1"), shownTexts(actions))
        assertEquals(listOf("Set up recurring payment", "Never miss a due date again.", "Set up", "Not now"), texts(notification))
    }

    /** The texts of every TextView under view, shown or not. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
