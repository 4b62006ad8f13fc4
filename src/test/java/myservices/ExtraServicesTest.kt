package myservices

import androidx.fragment.app.FragmentActivity
import app.dalvinex.DalviNexFragment
import app.dashboard.DashboardFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import extraservices.ExtraServicesFragment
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
import start.Screens
import start.find
import start.idleUntil
import start.shown
import start.signIn
import start.tap

/**
 * Signs in against the backend stand-in and opens the extra-services tab of my services through the
 * navigator with the router's link: it shows the stand-in's add-ons under an "All"
 * chip and one chip per category; the roaming chip narrows the list to the roaming add-on, All brings
 * the others back, and a card opens its add-on's details. With every add-on taken (the stand-in's
 * "allIncluded"), the tab shows its all-included row instead. Each screen is drawn to `screens.dir` (default target/screens) as extraservices-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExtraServicesTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    /** Opens the tab through the navigator with the router's link. */
    private fun open(activity: FragmentActivity) {
        (activity as MainActivity).navigator.showScreen(myServicesLink(activity, R.string.deep_link_my_services_extra_services))
        idleUntil { find<ExtraServicesFragment>(activity) != null }
    }

    @Test
    fun theTabShowsTheStandInsServicesAndACategoryNarrowsThem() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("extraservices-")

        open(activity)
        idleUntil { texts(activity).contains("Extra 5 GB") }
        shots.shoot(activity, "all")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("All", "data", "roaming", "Extra services", "Extra 5 GB", "Daily 1 GB")))

        // The roaming chip leaves the roaming add-on only.
        tap(activity.window.decorView, "roaming")
        idleUntil { !texts(activity).contains("Extra 5 GB") }
        shots.shoot(activity, "roaming")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Extra services", "Roaming 2 GB", "2 GB in the EU")))
        assertFalse(texts(activity).toString(), texts(activity).contains("Daily 1 GB"))

        // The All chip brings every add-on back; a card opens the add-on's details.
        tap(activity.window.decorView, "All")
        idleUntil { texts(activity).contains("Extra 5 GB") }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Extra 5 GB", "Daily 1 GB")))
        tap(activity.window.decorView, "Daily 1 GB")
        idleUntil { find<DalviNexFragment>(activity) != null }
        idleUntil { texts(activity).containsAll(listOf("Daily 1 GB", "Activate")) }
        shots.shoot(activity, "addon")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Daily 1 GB", "Activate")))
    }

    @Test
    fun withEveryAddOnTakenTheTabSaysAllAreOnTheSubscription() {
        Backend.state().takeAllAddons("SUB-1")
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        open(activity)
        idleUntil { texts(activity).contains("Every extra service is on your subscription.") }
        Screens("extraservices-all-included-").shoot(activity, "tab")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Extra services", "Every extra service is on your subscription.")))
        assertFalse(texts(activity).toString(), texts(activity).contains("All") || texts(activity).contains("Daily 1 GB"))
    }
}
