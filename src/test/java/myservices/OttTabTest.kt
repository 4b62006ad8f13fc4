package myservices

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dashboard.DashboardFragment
import app.ui.callbacks.MyServicesLandeRioFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ott.OttFragment
import start.Screens
import start.button
import start.find
import start.idleUntil
import start.shown
import start.signIn
import start.tap
import start.tapEnabled

/**
 * Signs in against the backend stand-in and opens the streaming-services (OTT) tab of my services through
 * the navigator with the router's link: it lists the subscription's services as the
 * stand-in holds them, standalone and bundled, and a service's card leads to its details (header, subscriptions, places, action); a
 * place's Activate opens its activation page. With no service
 * left, the tab shows its no-item row. Screens are drawn as ott-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OttTabTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    /** Opens the OTT tab with the router's link and waits until it shows until. */
    private fun openTab(activity: FragmentActivity, until: String) =
        open<OttFragment>(activity, myServicesLink(activity, R.string.deep_link_my_services_ott), until)

    /**
     * Because the function is reified, the wait can test the shown screen's type.
     */
    private inline fun <reified T : Fragment> signedIn(): FragmentActivity {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is T }
        return activity
    }

    @Test
    fun theTabListsTheStandInsServicesAndACardOpensItsDetails() {
        val activity = signedIn<DashboardFragment>()
        val shots = Screens("ott-")

        // The standalone service's name marks a loaded tab, and section titles come from
        // resources.
        openTab(activity, "Video streaming")
        shots.shoot(activity, "tab")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(
            activity.getString(R.string.my_services_ott_standalone_services_section_title),
            activity.getString(R.string.my_services_ott_bundled_services_section_title), "Music streaming")))

        // The card opens the service's details as the stand-in serves them: its header, the subscriptions that have
        // it and the action that manages it.
        tap(activity.window.decorView, "Video streaming")
        // Manage Video streaming is the details' action text and the last part to load, so the
        // wait uses it.
        idleUntil { find<MyServicesLandeRioFragment>(activity) != null && texts(activity).contains("Manage Video streaming") }
        shots.shoot(activity, "details")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Video streaming", "Video streaming is billed with your subscription.",
            activity.getString(R.string.my_services_ott_details_subscriptions_section_title), "My mobile", "36301234567", "Manage Video streaming")))
        // The price is matched only by its suffix, so the amount's format does not matter.
        assertTrue(texts(activity).toString(), texts(activity).any { it.endsWith("/month") })

        // The subscription's places of the service, in rank order with their texts; a place's Activate opens its activation page.
        val places = listOf(activity.getString(R.string.my_services_ott_details_locations_section_title),
            "1117 Budapest", "Irinyi József utca 4.", activity.getString(R.string.my_services_ott_details_location_activation_code, "VID-2B7Q"),
            "9021 Győr", "Baross Gábor út 1.", activity.getString(R.string.my_services_ott_details_location_activation_code, "VID-9K4M"))
        // filter keeps only the listed texts, in the order texts returns them. The equality
        // therefore checks both their order and that each appears exactly once.
        assertEquals(places, texts(activity).filter { it in places })
        // button takes the first activation button, which belongs to the first place, VID-2B7Q.
        button(activity.window.decorView, activity.getString(R.string.my_services_ott_details_location_activation_link_button))!!.tapEnabled()
        // peekNextStartedActivity waits without consuming the intent. nextStartedActivity then
        // takes it and reads its data URI.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Backend.baseUrl() + "public/page/ott-activation-VID-2B7Q", shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun withNoServiceTheTabShowsTheNoItemRow() {
        // SUB-1's services are ended before sign-in, so the tab's first load finds none.
        Backend.state().endOttServices("SUB-1")
        val activity = signedIn<DashboardFragment>()
        // The no-item row shows the tab's error label string, so the wait uses that resource.
        openTab(activity, activity.getString(R.string.my_services_ott_error_label))
        Screens("ott-none-").shoot(activity, "tab")
        assertFalse(texts(activity).toString(), texts(activity).contains("Video streaming"))
    }
}
