package myservices

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import addonconfirm.AllaVoConfirmFragment
import addonresult.AllaVoResultFragment
import androidx.fragment.app.FragmentActivity
import app.dalvinex.DalviNexFragment
import app.dashboard.DashboardFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import extraservices.ExtraServicesFragment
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
import org.robolectric.shadows.ShadowDialog
import start.Screens
import start.button
import start.find
import start.idleUntil
import start.shown
import start.signIn
import start.tap
import start.tapEnabled

/**
 * Signs in against the backend stand-in and opens the extra-services tab of my services through the
 * navigator with the router's link: it shows the stand-in's add-ons under an "All"
 * chip and one chip per category; the roaming chip narrows the list to the roaming add-on, All brings
 * the others back, and a card opens its add-on's details. With every add-on taken (the stand-in's
 * "allIncluded"), the tab shows its all-included row instead. An active add-on's card has its green ribbon and is
 * deactivated from its details through the confirm to the result; on the prepaid SIM, chosen in the tray, a purchase
 * that its balance can't cover fails at the result and leaves the balance as it was. Each screen is drawn to `screens.dir` (default target/screens) as extraservices-NN-name.png.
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
        // This waits only for the fragment. Each caller then waits for the text it needs, because
        // the add-on list loads after the fragment appears.
        idleUntil { find<ExtraServicesFragment>(activity) != null }
    }

    @Test
    fun theTabShowsTheStandInsServicesAndACategoryNarrowsThem() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("extraservices-")

        open(activity)
        // Extra 5 GB marks a loaded list here. After a chip tap, its absence marks the filter as
        // applied.
        idleUntil { texts(activity).contains("Extra 5 GB") }
        shots.shoot(activity, "all")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("All", "data", "roaming", "Extra services", "Extra 5 GB", "Daily 1 GB")))

        // The roaming chip leaves the roaming add-on only.
        tap(activity.window.decorView, "roaming")
        // The roaming chip is done once Extra 5 GB disappears, and the next lines check what is
        // left.
        idleUntil { !texts(activity).contains("Extra 5 GB") }
        shots.shoot(activity, "roaming")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Extra services", "Roaming 2 GB", "2 GB in the EU")))
        assertFalse(texts(activity).toString(), texts(activity).contains("Daily 1 GB"))

        // The All chip brings every add-on back; a card opens the add-on's details.
        tap(activity.window.decorView, "All")
        // Waiting for a non-roaming add-on to return shows that the All chip has replaced the
        // roaming filter.
        idleUntil { texts(activity).contains("Extra 5 GB") }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Extra 5 GB", "Daily 1 GB")))
        // Tapping the card's title opens the details. The test then waits for both the fragment
        // and its loaded texts before taking the screenshot.
        tap(activity.window.decorView, "Daily 1 GB")
        idleUntil { find<DalviNexFragment>(activity) != null }
        idleUntil { texts(activity).containsAll(listOf("Daily 1 GB", "Activate")) }
        shots.shoot(activity, "addon")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Daily 1 GB", "Activate")))
    }

    @Test
    fun withEveryAddOnTakenTheTabSaysAllAreOnTheSubscription() {
        // With every add-on taken for SUB-1 before sign-in, the tab shows its all-included row.
        Backend.state().takeAllAddons("SUB-1")
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        open(activity)
        idleUntil { texts(activity).contains("Every extra service is on your subscription.") }
        Screens("extraservices-all-included-").shoot(activity, "tab")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Extra services", "Every extra service is on your subscription.")))
        // The absence of "All" shows that the category chips are not drawn in this state.
        assertFalse(texts(activity).toString(), texts(activity).contains("All") || texts(activity).contains("Daily 1 GB"))
    }

    /** The ribbon of the add-on card named name in the tab's list: the plain view in the card's column. */
    private fun ribbon(activity: FragmentActivity, name: String): View {
        // The search climbs parents from the text view up to the enclosing CardView. The !! on the
        // next line throws if the name is not inside a card.
        var view: View? = find(activity.window.decorView, name)
        while (view != null && view !is CardView) view = view.parent as? View
        // The column is found through the arrow view's parent, so the ribbon must sit in the same
        // ViewGroup as the arrow.
        val column = view!!.findViewById<View>(R.id.my_services_extra_services_item__arrow).parent as ViewGroup
        // The match is on the exact class View, which skips subclasses such as TextView and
        // ImageView. first throws if the column holds no plain View.
        return (0 until column.childCount).map { column.getChildAt(it) }.first { it.javaClass == View::class.java }
    }

    /** The details' action button, its confirm (answering a price warning first, if any) and its confirm button. */
    private fun runAction(activity: FragmentActivity, shots: Screens, action: String, confirm: String) {
        // The details screen is shot only once its action button exists.
        idleUntil { button(activity.window.decorView, action) != null }
        shots.shoot(activity, "details")
        button(activity.window.decorView, action)!!.tapEnabled()
        // Either a price warning dialog or the confirm screen can follow the tap, so the wait
        // accepts whichever comes first.
        idleUntil { find<AllaVoConfirmFragment>(activity) != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.tapEnabled()
        // The wait covers both the confirm fragment and its button, because the button's label
        // comes from the confirm's own texts.
        idleUntil { find<AllaVoConfirmFragment>(activity) != null && button(activity.window.decorView, confirm) != null }
        shots.shoot(activity, "confirm")
        button(activity.window.decorView, confirm)!!.tapEnabled()
    }

    @Test
    fun anActiveAddOnHasItsRibbonAndIsDeactivatedFromTheTab() {
        // AD-1GB is taken before sign-in, so Daily 1 GB is listed as active while Extra 5 GB stays
        // on offer.
        Backend.state().takeAddon("SUB-1", "AD-1GB")
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("extraservices-active-")

        open(activity)
        idleUntil { texts(activity).containsAll(listOf("Daily 1 GB", "Extra 5 GB")) }
        shots.shoot(activity, "tab")
        // The active add-on's ribbon shows, tinted green; an offered one has none.
        assertEquals(View.VISIBLE, ribbon(activity, "Daily 1 GB").visibility)
        assertEquals(ContextCompat.getColor(activity, R.color.vfhu_islamic_green), ribbon(activity, "Daily 1 GB").backgroundTintList!!.defaultColor)
        assertEquals(View.GONE, ribbon(activity, "Extra 5 GB").visibility)

        tap(activity.window.decorView, "Daily 1 GB")
        idleUntil { find<DalviNexFragment>(activity) != null }
        // Lemondás is the confirm button's label for a deactivation.
        runAction(activity, shots, "Deactivate", "Lemondás")
        idleUntil { find<AllaVoResultFragment>(activity) != null && texts(activity).contains("A kiegészítőt lemondtad") }
        shots.shoot(activity, "result")
        assertFalse(Backend.state().addonActive("SUB-1", "AD-1GB"))
    }

    @Test
    fun aPurchaseThePrepaidBalanceCannotCoverFails() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("extraservices-prepaid-")
        // The tray's subscriptions tab: the prepaid SIM, with 1500 on its balance.
        val root = activity.window.decorView
        // The tab title comes from the app's resources, because its label depends on the
        // configuration.
        tap(root, activity.getString(R.string.dashboard_subscriptions_tab_title))
        idleUntil { texts(activity).contains("Second SIM") }
        tap(root, "Second SIM")
        idleUntil { Backend.state().selection() == "CA-1/SUB-2" }
        activity.onBackPressed()
        // Going back closes the tray, and Prepaid Start on the dashboard shows that the prepaid
        // SIM is now the current one.
        idleUntil { texts(activity).contains("Prepaid Start") }

        open(activity)
        idleUntil { texts(activity).contains("Extra 5 GB") }
        tap(activity.window.decorView, "Extra 5 GB")
        idleUntil { find<DalviNexFragment>(activity) != null }
        // Vásárlás is the confirm button's label for a purchase.
        runAction(activity, shots, "Activate", "Vásárlás")
        idleUntil { find<AllaVoResultFragment>(activity) != null && texts(activity).contains("Az aktiválás nem sikerült") }
        shots.shoot(activity, "result")
        assertFalse(Backend.state().addonActive("SUB-2", "AD-5GB"))
        // The balance must still be exactly 1500 (a delta of 0.0), so even a partial charge would
        // fail the test.
        assertEquals(1500.0, Backend.state().prepaidBalance("SUB-2"), 0.0)
    }
}
