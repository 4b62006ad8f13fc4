package dashboard

import app.dashboard.DashboardFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import org.junit.After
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
}
