/*
 * Robolectric tests of the bills screen against the local Backend: the current bills by date, the
 * bill history and a past bill's details, and rows chosen by a tap on the billing account switch
 * and the payment page. Each test signs in, waits for the dashboard, then reaches the screen
 * through a dashboard tile or the navigator with a bill link. Local helpers find the first
 * RecyclerView under a view and the innermost tappable row whose text, stripped to its digits,
 * matches. Selection changes are checked at the Backend through Backend.state().selection() as
 * well as on screen.
 */
package bills

import app.dashboard.DashboardFragment
import backend.Backend
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billingaccounts.BillingAccountsFragment
import app.billpayment.ui.BillPaymentFragment
import app.bills.BillsAdapter
import bill.BillFragment
import bills.BillsPreviousItem
import billdetail.BillDetailFragment
import billpaymentconfirm.PaymentViewModel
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
import org.junit.Assert.assertEquals
import start.appLink
import start.find
import start.tap
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn
import start.tapEnabled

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

    /**
     * Each test starts from a fresh Backend with CA-1/SUB-1 selected.
     */
    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    /**
     * Runs after failures too, leaving the Backend stopped for the next test.
     */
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
        // From the first of the month: plusDays(19) is the 20th, minusMonths(1).plusDays(10) the
        // 11th of last month, both in ISO form.
        val expected = listOf(month.plusDays(19).toString(), month.minusMonths(1).plusDays(10).toString())
        // The screen appears before its data, so the dates are waited for separately.
        idleUntil { shownTexts(bills.requireView()).containsAll(expected) }
        Screens("bills-").shoot(activity, "bills")
        val texts = shownTexts(bills.requireView())
        assertTrue(texts.toString(), texts.containsAll(expected))
    }

    /**
     * The bills screen opened from the dashboard's bill tile lists, under the current bill, the bill
     * history (with B-1002 and B-1001, both paid), loaded as the screen opens; a tap on the paid bill
     * of 9 450 Ft opens its details.
     */
    @Test
    fun listsThePastBillsAndAPaidOneOpensItsDetails() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val root = activity.window.decorView
        val shots = Screens("bills-past-")
        // The bill tile is awaited before the tap, since the dashboard loads it after showing.
        idleUntil { find(root, "Private billing account") != null }
        tap(root, "Private billing account")
        // Every step is null-safe, so before the list is bound this yields an empty list and the
        // wait polls again.
        val past = { ((shown(activity) as? BillFragment)?.binding?.recyclerView?.adapter as? BillsAdapter)?.bills.orEmpty().filterIsInstance<BillsPreviousItem>() }
        idleUntil { past().map { it.id }.containsAll(listOf("B-1002", "B-1001")) }
        shots.shoot(activity, "bills")
        // The list holds the bill history, the paid bills among it; the oldest (9 450 Ft), scrolled to, is tapped.
        val list = (shown(activity) as BillFragment).binding.recyclerView
        assertTrue(past().map { it.id }.toString(), past().map { it.id }.containsAll(listOf("B-1002", "B-1001")))
        // The index in the adapter's whole list, which also holds the current bill, of the last
        // past entry: the oldest.
        val older = (list.adapter as BillsAdapter).bills.indexOf(past().last())
        list.scrollToPosition(older)
        // scrollToPosition only requests the scroll; the row is bound after a layout pass, so its
        // holder is awaited.
        idleUntil { list.findViewHolderForAdapterPosition(older) != null }
        shots.shoot(activity, "past-bills")
        // "9 450 Ft" stripped to digits is "9450", so the row matches whatever spacing or currency
        // text it carries.
        row(list.findViewHolderForAdapterPosition(older)!!.itemView) { it == "9450" }!!.tapEnabled()
        idleUntil { shown(activity) is BillDetailFragment && shownTexts(root).contains("INV-1001") }
        shots.shoot(activity, "details")
        assertTrue(shownTexts(root).toString(), shownTexts(root).contains("INV-1001"))
    }

    /**
     * Rows that are tapped as a whole: on the bills screen the billing account switch lists the billing
     * accounts, and a tap on the company's row selects it (the bills follow); on the payment page a tap
     * on the saved "Backup card" row chooses it for the payment.
     */
    @Test
    fun aBillingAccountRowAndASavedCardRowAreChosenByATap() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val root = activity.window.decorView
        val shots = Screens("bills-rows-")
        (activity as MainActivity).navigator.showScreen(appLink(activity, R.string.deep_link_bill))
        // The switch entry is awaited along with the screen, as it appears once the bills are
        // loaded.
        idleUntil { shown(activity) is BillFragment && find(root, "Switch billing account") != null }
        tap(root, "Switch billing account")
        idleUntil { shown(activity) is BillingAccountsFragment && find(root, "Company billing account") != null }
        shots.shoot(activity, "billing-accounts")
        tap(root, "Company billing account")
        // The company account's bill of 6990 must be shown in a tappable row, so the bills
        // followed the new selection.
        idleUntil { Backend.state().selection() == "CA-2/SUB-3" && shown(activity) is BillFragment && row(root) { it == "6990" } != null }
        shots.shoot(activity, "company-bills")
        assertEquals("CA-2/SUB-3", Backend.state().selection())
        assertTrue(shownTexts(root).toString(), row(root) { it == "6990" } != null)

        // The payment start path and its amount are appended after the bill link.
        activity.navigator.showScreen(appLink(activity, R.string.deep_link_bill, tail = "/bill/payment/start?amountValue=6990&amountCurrency=HUF"))
        idleUntil { shown(activity) is BillPaymentFragment && shownTexts(root).contains("**** 4242") }
        // The saved cards stand in one row: the user swipes to the second one and taps it.
        val cards = recycler((shown(activity) as BillPaymentFragment).requireView())!!
        // Position 1 is the second saved card, which is only drawn once scrolled to.
        cards.scrollToPosition(1)
        idleUntil { find(root, "Backup card") != null }
        shots.shoot(activity, "payment")
        tap(root, "Backup card")
        shots.shoot(activity, "backup-card")
        tap(root, activity.getString(R.string.billpay_author_pay_bill_button_text))
        idleUntil { shown(activity) is PaymentViewModel && shownTexts(root).any { it.contains("6 990 Ft") } }
        shots.shoot(activity, "confirm")
        // The confirm step shows the chosen card and not the first one.
        assertTrue(shownTexts(root).toString(), shownTexts(root).contains("Backup card") && !shownTexts(root).contains("My Visa"))
    }

    /** The first list under view. */
    private fun recycler(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    /** The innermost shown view that takes a tap and shows a text whose digits match digits. */
    private fun row(view: View, digits: (String) -> Boolean): View? {
        // Hidden views and their subtrees are skipped.
        if (!view.isShown) return null
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), digits) }?.let { return it } }
        // Reached only when no child matched, so the innermost matching view wins; only digits are
        // passed to the test, for example "6 990 Ft" as "6990".
        return view.takeIf { it.hasOnClickListeners() && shownTexts(it).any { t -> digits(t.filter(Char::isDigit)) } }
    }
}
