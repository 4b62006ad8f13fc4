package myservices

import androidx.fragment.app.FragmentActivity
import app.dashboard.DashboardFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import galvonex.GalvoNexFragment
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import start.Screens
import start.find
import start.idleUntil
import start.shown
import start.signIn

/**
 * Signs in against the backend stand-in and opens the my-services current spend tab through the navigator with the
 * router's link: it shows the subscription's monthly fee and this
 * cycle's spend of the subscription and of its billing account as the stand-in counts them (the Mobile 10GB tariff's
 * 8 990 Ft) and the cycle's start, as the app formats them. When the spend cannot be read, the tab shows its error
 * label instead of amounts. Each screen is drawn to `screens.dir` (default target/screens) as current-spend-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CurrentSpendTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    /** Signs in and opens the current spend tab with the router's link until it shows until. */
    private fun openTab(until: String): FragmentActivity {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        (activity as MainActivity).navigator.showScreen(myServicesLink(activity, R.string.deep_link_my_services_current_spend))
        // The wait runs in two steps, because the tab's fragment can be attached before its
        // figures arrive. The text wait then keeps the test from reading an empty tab.
        idleUntil { find<GalvoNexFragment>(activity) != null }
        idleUntil { texts(activity).contains(until) }
        return activity
    }

    @Test
    fun theTabShowsTheStandInsSpend() {
        val activity = openTab("8 990 Ft")
        Screens("current-spend-").shoot(activity, "tab")
        // The fee and the subscription's spend as number and unit, the account's as an amount; the cycle's start.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Havidíj", "8 990", "Ft", "8 990 Ft", "A számlázási ciklus kezdete")))
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith(LocalDate.now().year.toString()) })
    }

    @Test
    fun whenTheSpendCannotBeReadTheTabShowsItsError() {
        // The failure is set before sign-in, so no successful fetch can show amounts first.
        Backend.state().setCurrentSpendUnavailable(true)
        val activity = openTab("A költésed most nem érhető el.")
        Screens("current-spend-error-").shoot(activity, "tab")
        assertTrue(texts(activity).toString(), texts(activity).contains("A költésed most nem érhető el."))
        // Neither the fee label nor the amount may appear next to the error label.
        assertFalse(texts(activity).toString(), texts(activity).contains("Havidíj") || texts(activity).contains("8 990 Ft"))
    }
}
