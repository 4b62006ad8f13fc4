package myservices

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import addonconfirm.AllaVoConfirmFragment
import addonresult.AllaVoResultFragment
import app.dalvinex.DalviNexFragment
import app.dashboard.DashboardFragment
import app.midevio.MideVioDetailsFragment
import backend.Backend
import com.adobe.marketing.mobile.MobileCore
import com.google.android.material.tabs.TabLayout
import devicekeystore.AndroidKeyStoreStandIn
import devices.DevicesFragment
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import myplan.MyPlanFragment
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
import org.robolectric.shadows.ShadowDialog
import servicedetails.MyServicesDetailsFragment
import start.Screens
import start.find
import start.button
import start.idleUntil
import start.shown
import start.signIn
import start.tapEnabled

/**
 * Signs in against the backend stand-in and opens the my-services screens through the navigator with the
 * router's links: the my-plan tab shows the subscription's tariff and allowances, the devices tab its SIM
 * card, the SIM details its codes, and the customized tariff its details. An add-on's details (loaded as
 * they open) lead through the price warning and the operation confirm to the result; the backend then holds
 * the add-on as active and the details, once the result is closed, offer to deactivate it. Each screen is drawn to `screens.dir` (default
 * target/screens) as myservices-NN-name.png. The texts are the app's (Hungarian) configuration's and the stand-in's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyServicesTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    /** The add-on's details and its Activate button, whose price warning is answered by answer. */
    private fun activate(activity: FragmentActivity, shots: Screens, answer: Int) {
        open<DalviNexFragment>(activity, myServicesLink(activity, R.string.deep_link_my_services_addons, tail = "/AD-1GB"), "Daily 1 GB")
        idleUntil { button(activity.window.decorView, "Activate") != null }
        shots.shoot(activity, "addon")
        button(activity.window.decorView, "Activate")!!.tapEnabled()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        warning.getButton(answer).tapEnabled()
        idleUntil { !warning.isShowing }
    }

    @Test
    fun theTabsShowTheStandInsDataAnAddOnActivatesAndTheSimShowsItsCodes() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("myservices-")

        open<MyPlanFragment>(activity, myServicesLink(activity, R.string.deep_link_my_services_my_plan), "Mobile 10GB")
        shots.shoot(activity, "my-plan")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Unlimited calls and texts, 10 GB data", "Calls", "unlimited")))
        // The tariff's data, at the end of the list: its usage value and description, a space between them.
        val plan = find<MyPlanFragment>(activity)!!.binding.recyclerView
        plan.scrollToPosition(plan.adapter!!.itemCount - 1)
        idleUntil { texts(activity).contains("6.8 of 10 GB left") }
        shots.shoot(activity, "my-plan-data")
        assertTrue(texts(activity).toString(), texts(activity).contains("6.8 of 10 GB left"))
        assertFalse(texts(activity).contains("Daily 1 GB"))

        // The host's tab strip: its Devices tab.
        val tabs = activity.findViewById<TabLayout>(R.id.my_services__tabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Eszközök" }.view.tapEnabled()
        idleUntil { find<DevicesFragment>(activity) != null }
        idleUntil { texts(activity).contains("SIM card") }
        shots.shoot(activity, "devices")
        assertTrue(texts(activity).toString(), texts(activity).contains("Manage devices"))

        // The SIM's codes, as the stand-in derives them from the number.
        val h = Math.abs("36301234567".hashCode())
        open<MyServicesDetailsFragment>(activity, myServicesLink(activity, R.string.deep_link_my_services_devices, R.string.deep_link_my_services_devices_sim),
            "%04d".format(h % 10000))
        shots.shoot(activity, "sim")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("%04d".format((h / 10000) % 10000), "%08d".format(h % 100000000))))

        activate(activity, shots, DialogInterface.BUTTON_POSITIVE)
        idleUntil { find<AllaVoConfirmFragment>(activity) != null && texts(activity).contains("Aktiválod ezt: Daily 1 GB?") }
        shots.shoot(activity, "confirm")
        button(activity.window.decorView, "Vásárlás")!!.tapEnabled()
        idleUntil { find<AllaVoResultFragment>(activity) != null && texts(activity).contains("A kiegészítő aktív") }
        shots.shoot(activity, "result")
        assertTrue(texts(activity).toString(), texts(activity).contains("A kiegészítő aktív"))
        assertTrue(Backend.state().addonActive("SUB-1", "AD-1GB"))
        // The activation's analytics event carries this operation's id, not the one before it.
        val event = MobileCore.getTrackedCalls().last { it.key.endsWith(":SuccessfulActivation") }
        assertEquals(event.toString(), "AD-1GB", event.value["&&eVar159"])

        // Closed, the result gives way to the add-on's details, which now offer to deactivate it.
        button(activity.window.decorView, "Bezárás")!!.tapEnabled()
        idleUntil { find<AllaVoResultFragment>(activity) == null && button(activity.window.decorView, "Deactivate") != null }
        assertTrue(find<DalviNexFragment>(activity) != null && button(activity.window.decorView, "Activate") == null)
        var steps = 0
        idleUntil { steps++ > 2 } // the new button laid out
        shots.shoot(activity, "addon-after")
        assertTrue(texts(activity).toString(), button(activity.window.decorView, "Deactivate") != null)

        open<MideVioDetailsFragment>(activity, myServicesLink(activity, R.string.deep_link_my_services_customize_tariff, tail = "/T-PRE"), "Prepaid Start")
        shots.shoot(activity, "customize-tariff")
        assertTrue(texts(activity).toString(), texts(activity).contains("Pay as you go, 2 GB data"))
    }

    @Test
    fun cancellingTheWarningOrTheConfirmLeavesTheAddOnOff() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("myservices-cancel-")
        // Cancelling the price warning stays on the details.
        activate(activity, shots, DialogInterface.BUTTON_NEGATIVE)
        var steps = 0
        idleUntil { steps++ > 8 }
        assertEquals(null, find<AllaVoConfirmFragment>(activity))
        // Cancelling the confirm closes it.
        button(activity.window.decorView, "Activate")!!.tapEnabled()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tapEnabled()
        idleUntil { find<AllaVoConfirmFragment>(activity) != null && texts(activity).contains("Mégse") }
        shots.shoot(activity, "confirm")
        button(activity.window.decorView, "Mégse")!!.tapEnabled()
        idleUntil { find<AllaVoConfirmFragment>(activity) == null }
        assertEquals(null, find<AllaVoConfirmFragment>(activity))
        assertTrue(find<DalviNexFragment>(activity) != null)
        assertFalse(Backend.state().addonActive("SUB-1", "AD-1GB"))
    }
}
