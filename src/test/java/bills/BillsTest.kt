package bills

import app.dashboard.DashboardFragment
import backend.Backend
import bill.BillFragment
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.appLink
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn

/**
 * Signs in against the backend stand-in, waits for the dashboard, then opens the bills screen through the
 * app's navigator with the router's bill link and waits until it shows bill dates that only the
 * backend's bills response carries. The screen is drawn to `screens.dir` (default target/screens) as
 * bills-01-bills.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BillsTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun showsTheBackendsBillsOnTheBillsScreen() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        // The link the router matches against DeepLinkBuilder.billIndexLink(): scheme://host/bill
        val link = appLink(activity, R.string.deep_link_bill)
        (activity as MainActivity).navigator.showScreen(link)
        idleUntil { shown(activity) is BillFragment }
        val bills = shown(activity) as BillFragment
        // Only the bills response carries these, for the billing account of SUB-1: the payment due date of the
        // newest bill (B-1003, due on the 20th of this month) and the payment date of the one before (B-1002,
        // paid on the 11th of last month).
        val month = LocalDate.now().withDayOfMonth(1)
        val expected = listOf(month.plusDays(19).toString(), month.minusMonths(1).plusDays(10).toString())
        idleUntil { shownTexts(bills.requireView()).containsAll(expected) }
        Screens("bills-").shoot(activity, "bills")
        val texts = shownTexts(bills.requireView())
        assertTrue(texts.toString(), texts.containsAll(expected))
    }
}
