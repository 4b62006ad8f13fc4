/*
 * Tests activating and deactivating options of the customized tariff through the
 * MideVioDetailsFragment, the MideVioConfirmFragment and the MideVioResultFragment, reaching them
 * by taps from my plan or by router links. Each test signs in against Backend, which is restarted
 * around every test, so no option starts active. Taps go through tapEnabled, and every step waits
 * until both the expected fragment and its text or button appear. The checks combine the shown
 * texts with Backend.state().tariffOptionActive for subscription SUB-1 and the options TO-ROAM and
 * TO-SOCIAL.
 */
package myservices

import androidx.fragment.app.FragmentActivity
import app.dashboard.DashboardFragment
import app.midevio.MideVioDetailsFragment
import backend.Backend
import customizetariffconfirm.MideVioConfirmFragment
import customizetariffresult.MideVioResultFragment
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import myplan.MyPlanFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Screens
import start.button
import start.find
import start.idleUntil
import start.shown
import start.signIn
import start.tapEnabled

/**
 * Changes an option of the customized tariff: the option's details (opened from the my-plan tariff's actions) offer to
 * activate it, the operation confirm names it and its fee, and the result screen runs the operation against
 * the backend stand-in, which then holds the option as active; the details, opened again, offer to
 * deactivate it. A cancelled confirm changes nothing; a link to deactivate an option that is not active is refused by the stand-in, and the
 * result shows the failure with the stand-in's message. Screens are drawn as tariffoption-NN-name.png; the
 * texts are the app's (Hungarian) configuration's and the stand-in's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TariffOptionTest {

    @Before
    fun startBackend() {
        // Backend and the key store replacement are set up before signIn runs in each test.
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun anOptionActivatedThroughConfirmAndResultShowsAsActiveInItsDetails() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("tariffoption-")

        // The my-plan tariff lists the options as its actions; the first leads to its details.
        (activity as MainActivity).navigator.showScreen(myServicesLink(activity, R.string.deep_link_my_services_my_plan))
        // The wait covers both my plan and the option button, because the button is what the next
        // tap needs.
        idleUntil { find<MyPlanFragment>(activity) != null && button(activity.window.decorView, "EU roaming option") != null }
        shots.shoot(activity, "my-plan")
        button(activity.window.decorView, "EU roaming option")!!.tapEnabled()
        // The Activate button shows that the details are for an option that is not yet active.
        idleUntil { find<MideVioDetailsFragment>(activity) != null && button(activity.window.decorView, "Activate") != null }
        shots.shoot(activity, "details")
        assertTrue(texts(activity).toString(), texts(activity).contains("Your data and minutes in the EU"))
        button(activity.window.decorView, "Activate")!!.tapEnabled()

        // The confirm title contains the option's name, so this wait also proves the right option
        // reached the confirm.
        idleUntil { find<MideVioConfirmFragment>(activity) != null && texts(activity).contains("EU roaming option aktiválása") }
        shots.shoot(activity, "confirm")
        assertTrue(texts(activity).toString(),
            texts(activity).contains("Aktiválod ezt: EU roaming option? A díjat a következő számlád tartalmazza."))
        // In this confirm, secondButton carries out the operation and firstButton cancels it.
        find<MideVioConfirmFragment>(activity)!!.binding.secondButton.tapEnabled()

        idleUntil { find<MideVioResultFragment>(activity) != null && texts(activity).contains("Az opció aktív") }
        shots.shoot(activity, "result")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Az opciót aktiváltuk.", "Bezárás")))
        // Tapping the "EU roaming option" button is what led here, and TO-ROAM is the id that
        // Backend now holds as active.
        assertTrue(Backend.state().tariffOptionActive("SUB-1", "TO-ROAM"))

        // The result takes the confirm's place; closed, it leaves the option's details, which offer to deactivate it.
        assertEquals(null, find<MideVioConfirmFragment>(activity))
        find<MideVioResultFragment>(activity)!!.binding.primaryButton.tapEnabled()
        // Seeing Deactivate shows the details reloaded the option's new state after the result
        // closed.
        idleUntil { find<MideVioResultFragment>(activity) == null && button(activity.window.decorView, "Deactivate") != null }
        shots.shoot(activity, "details-after")
        assertEquals(null, find<MideVioConfirmFragment>(activity))
        assertTrue(find<MideVioDetailsFragment>(activity) != null && button(activity.window.decorView, "Deactivate") != null)
    }

    @Test
    fun aCancelledConfirmLeavesTheOptionOffAndDeactivatingAnInactiveOneIsRefused() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("tariffoption-refused-")

        // Cancelled, the confirm gives way to the details.
        details(activity, "TO-SOCIAL", "Activate")
        button(activity.window.decorView, "Activate")!!.tapEnabled()
        idleUntil { find<MideVioConfirmFragment>(activity) != null && texts(activity).contains("Social pass aktiválása") }
        // firstButton is the cancel button; the next lines check that the details remain and that
        // TO-SOCIAL is still off.
        find<MideVioConfirmFragment>(activity)!!.binding.firstButton.tapEnabled()
        idleUntil { find<MideVioConfirmFragment>(activity) == null }
        assertTrue(find<MideVioDetailsFragment>(activity) != null)
        assertFalse(Backend.state().tariffOptionActive("SUB-1", "TO-SOCIAL"))

        // A link to deactivate the option, which is not active: the stand-in refuses.
        (activity as MainActivity).navigator.showScreen(link(activity, "/TO-SOCIAL/deactivate" +
            activity.getString(R.string.deep_link_my_services_customize_tariff_operation_confirm)))
        idleUntil { find<MideVioConfirmFragment>(activity) != null && texts(activity).contains("Social pass lemondása") }
        shots.shoot(activity, "confirm")
        find<MideVioConfirmFragment>(activity)!!.binding.secondButton.tapEnabled()

        idleUntil { find<MideVioResultFragment>(activity) != null && texts(activity).contains("A lemondás nem sikerült") }
        shots.shoot(activity, "result")
        // "The option is not active" is Backend's refusal message, passed through to the result
        // screen unchanged.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("The option is not active", "Vissza")))
        // The refused deactivation leaves TO-SOCIAL inactive in Backend.
        assertFalse(Backend.state().tariffOptionActive("SUB-1", "TO-SOCIAL"))
    }

    /** The customized tariff's link, the my-services link followed by the customize-tariff path and tail. */
    private fun link(activity: FragmentActivity, tail: String) =
        myServicesLink(activity, R.string.deep_link_my_services_customize_tariff, tail = tail)

    /** Opens the option's details with the router's link and waits until they offer the action. */
    private fun details(activity: FragmentActivity, id: String, action: String) {
        (activity as MainActivity).navigator.showScreen(link(activity, "/$id"))
        idleUntil { find<MideVioDetailsFragment>(activity) != null && button(activity.window.decorView, action) != null }
        // The counter post-increments, so the checks compare 0, 1 and 2 with 2 and fail, then 3 >
        // 2 passes on the fourth check, giving at least three idle rounds.
        var steps = 0
        idleUntil { steps++ > 2 } // the button laid out
        assertTrue(texts(activity).toString(), button(activity.window.decorView, action) != null)
    }
}
