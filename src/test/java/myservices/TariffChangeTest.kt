/*
 * Tests the tariff reorder flow end to end on a Robolectric-driven MainActivity: each test signs
 * in, reaches the dashboard, and then drives my plan, the TariffOperationConfirmFragment and the
 * TariffOperationResultFragment by tapping their buttons or following router links. After each
 * step it checks the shown texts and the Backend state of subscription SUB-1. Backend is started
 * before each test and stopped after it, so every test begins with no reorders and 3.2 GB used.
 * The private helpers wait until a screen is both present and shows its expected text, so a tap
 * never lands on a screen that is still loading.
 */
package myservices

import androidx.fragment.app.FragmentActivity
import app.dashboard.DashboardFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import myplan.MyPlanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.appLink
import start.Screens
import start.button
import start.find
import start.idleUntil
import start.shown
import start.signIn
import start.tapEnabled
import tariffconfirm.TariffOperationConfirmFragment
import tariffresult.TariffOperationResultFragment

/**
 * Reorders the tariff: my plan's tariff offers the reorder, the tariff operation confirm asks for it, and its
 * result screen runs it against the backend stand-in, which refills the tariff's data allowance (the
 * dashboard's usage tile then shows it full) and counts the reorder. A cancelled confirm changes nothing; a reorder while the allowance is
 * still full is refused by the stand-in and the result shows the failure. Screens are drawn as
 * tariffchange-NN-name.png; the texts are the app's (Hungarian) configuration's and the stand-in's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TariffChangeTest {

    @Before
    fun startBackend() {
        // The backend and the key store replacement must both be in place before signIn, because
        // every test signs in as its first step.
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun aReorderedTariffIsRefilledAndTheDashboardShowsItFull() {
        // Signs in with the Backend's own credentials, so the session belongs to the data the
        // assertions later read back from Backend.state().
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("tariffchange-")
        // The dashboard's usage tile of the tariff: 6.8 of its 10 GB left.
        idleUntil { texts(activity).containsAll(listOf("Mobile 10GB", "6.8", "of 10 GB left")) }
        // The assertion message is the list of texts on screen, so a failure shows what was
        // actually drawn.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Mobile 10GB", "6.8", "of 10 GB left")))

        // My plan's tariff offers the reorder among its actions.
        myPlan(activity)
        shots.shoot(activity, "my-plan")
        // tapEnabled is used so the tap reaches a button that can be pressed.
        button(activity.window.decorView, "Reorder tariff")!!.tapEnabled()

        idleUntil { confirmShown(activity) }
        shots.shoot(activity, "confirm")
        val confirm = find<TariffOperationConfirmFragment>(activity)!!
        // In this confirm, the secondary button carries the reorder label and the primary button
        // carries the cancel label; both tests depend on that split.
        assertEquals("Újrarendelés", confirm.binding.secondaryButton.text.toString())
        assertEquals("Mégse", confirm.binding.primaryButton.text.toString())
        confirm.binding.secondaryButton.tapEnabled()

        // Waiting for the success title as well as the fragment makes the Backend checks below run
        // only after the result has reported the outcome.
        idleUntil { find<TariffOperationResultFragment>(activity) != null && texts(activity).contains("Sikeres művelet") }
        shots.shoot(activity, "result")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("A kérésedet teljesítettük.", "Vissza")))
        // One reorder was counted, and the used data dropped from 3.2 to 0.0, which is the refill
        // the dashboard must show later.
        assertEquals(1, Backend.state().tariffReorders("SUB-1"))
        assertEquals(0.0, Backend.state().dataUsedGb("SUB-1"), 0.0)

        // Closed, the result gives way; the dashboard shows the tariff's allowance full again.
        find<TariffOperationResultFragment>(activity)!!.binding.primaryButton.tapEnabled()
        // The wait alone could end without the result closing, so the assertion that follows is
        // what makes a still-open result fail the test.
        idleUntil { find<TariffOperationResultFragment>(activity) == null }
        assertTrue(find<TariffOperationResultFragment>(activity) == null)
        // It closes to my plan, where the reorder began, and not onto its confirm.
        idleUntil { find<TariffOperationConfirmFragment>(activity) == null && button(activity.window.decorView, "Reorder tariff") != null }
        shots.shoot(activity, "closed")
        // Finding no reorder label in the texts is a second check that no confirm is left under
        // the result.
        assertTrue(texts(activity).toString(), find<MyPlanFragment>(activity) != null && !texts(activity).contains("Újrarendelés"))
        (activity as MainActivity).navigator.showScreen(appLink(activity, R.string.deep_link_dashboard))
        // With 0.0 GB used the tile now reads 10 of 10 GB, compared with 6.8 before the reorder.
        idleUntil { shown(activity) is DashboardFragment && texts(activity).containsAll(listOf("Mobile 10GB", "10", "of 10 GB left")) }
        shots.shoot(activity, "dashboard-after")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Mobile 10GB", "10", "of 10 GB left")))
    }

    @Test
    fun aCancelledReorderChangesNothingAndAReorderOfAFullAllowanceIsRefused() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("tariffchange-refused-")

        // Cancelled, the confirm gives way and nothing is reordered.
        confirmByLink(activity)
        // The primary button is the cancel button here.
        find<TariffOperationConfirmFragment>(activity)!!.binding.primaryButton.tapEnabled()
        idleUntil { find<TariffOperationConfirmFragment>(activity) == null }
        assertTrue(find<TariffOperationConfirmFragment>(activity) == null)
        // No reorder is counted and usage stays at its starting 3.2 GB, so cancelling never
        // reached Backend.
        assertEquals(0, Backend.state().tariffReorders("SUB-1"))
        assertEquals(3.2, Backend.state().dataUsedGb("SUB-1"), 0.0)

        // Reordered once, the allowance is full: a second reorder is refused.
        confirmByLink(activity)
        find<TariffOperationConfirmFragment>(activity)!!.binding.secondaryButton.tapEnabled()
        idleUntil { find<TariffOperationResultFragment>(activity) != null && texts(activity).contains("Sikeres művelet") }
        // The second confirm is opened by link on top of the first result; that result is never
        // closed.
        confirmByLink(activity)
        shots.shoot(activity, "confirm")
        find<TariffOperationConfirmFragment>(activity)!!.binding.secondaryButton.tapEnabled()
        // The failure title is awaited the same way as the success title in the first reorder.
        idleUntil { find<TariffOperationResultFragment>(activity) != null && texts(activity).contains("A művelet nem sikerült") }
        shots.shoot(activity, "result")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Később próbáld újra.", "Vissza")))
        // The count stays at 1: the refused reorder was not counted.
        assertEquals(1, Backend.state().tariffReorders("SUB-1"))
    }

    /**
     * Both the fragment and its question text are required, so a caller acts only once the confirm
     * has bound its content.
     */
    private fun confirmShown(activity: FragmentActivity) =
        find<TariffOperationConfirmFragment>(activity) != null &&
            texts(activity).contains("Újrarendeled a díjcsomagodat? A kereted újra teljes lesz, a havidíjat felszámítjuk.")

    /** Opens my plan with the router's link and waits until its tariff offers the reorder. */
    private fun myPlan(activity: FragmentActivity) {
        (activity as MainActivity).navigator.showScreen(myServicesLink(activity, R.string.deep_link_my_services_my_plan))
        idleUntil { find<MyPlanFragment>(activity) != null && button(activity.window.decorView, "Reorder tariff") != null }
        // This assertion fails the test here when the wait ended without the button, rather than
        // at the later tap.
        assertTrue(button(activity.window.decorView, "Reorder tariff") != null)
    }

    /** Opens the reorder confirm of the tariff with the router's link (my plan's, the tariff and the operation). */
    private fun confirmByLink(activity: FragmentActivity) {
        (activity as MainActivity).navigator.showScreen(myServicesLink(activity, R.string.deep_link_my_services_my_plan) +
            "/T-RED/reorder" + activity.getString(R.string.deep_link_my_services_tariff_operation_confirm))
        idleUntil { confirmShown(activity) }
        assertTrue(texts(activity).toString(), confirmShown(activity))
    }
}
