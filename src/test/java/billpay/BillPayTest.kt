package billpay

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.billpayment.ui.BillPaymentFragment
import app.dashboard.DashboardFragment
import backend.Backend
import backend.Billing
import bill.BillFragment
import billdetail.BillDetailFragment
import billpaymentconfirm.PaymentViewModel
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import java.net.URL
import java.time.LocalDate
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import paymentresult.PaymentResultFragment
import pdfview.PdfViewFragment
import start.appLink
import start.find
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn
import start.tapEnabled
import transactionresult.CreateTransactionResultFragment

/**
 * Bills and paying a bill, driven from sign-in: the bills screen, the current bill's details (tapped on
 * the bill's card), its PDF, and paying it through the payment and confirm screens, first with the
 * billing stand-in as it starts (declining), then after the test lets one payment through; a PDF answered
 * with an error status shows the error. A pay link
 * whose amount is not a number is refused. Screens are drawn to target/screens as billpay-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BillPayTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    private fun screen(activity: FragmentActivity): View = shown(activity)!!.requireView()

    private fun texts(activity: FragmentActivity): List<String> =
        runCatching { shownTexts(screen(activity)) }.getOrDefault(emptyList())

    /** Taps the innermost shown view with a click listener whose texts include text. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return if (v.hasOnClickListeners() && shownTexts(v).any { it.contains(text) }) v else null
        }
        (find(root) ?: throw AssertionError("nothing to tap showing '$text' in ${shownTexts(root)}")).tapEnabled()
    }

    /** Waits until the screen of type T shows what until asks for, draws it and checks it. */
    private inline fun <reified T> reach(activity: FragmentActivity, shots: Screens, name: String, crossinline until: (List<String>) -> Boolean) {
        idleUntil { shown(activity) is T && until(texts(activity)) }
        shots.shoot(activity, name)
        assertTrue("$name: ${shown(activity)} ${texts(activity)}", shown(activity) is T && until(texts(activity)))
    }

    /** From the bill's details: the pay button, the payment screen's pay button, then pay on the confirm step. */
    private fun payFromDetails(activity: FragmentActivity, shots: Screens, round: String) {
        tap(screen(activity), "Pay 8 990 Ft")
        // The amount comes with the bill's pay link; the saved card is offered.
        reach<BillPaymentFragment>(activity, shots, "payment$round") { it.contains("8 990 Ft") && it.contains("**** 4242") }
        tap(screen(activity), activity.getString(R.string.billpay_author_pay_bill_button_text))
        reach<PaymentViewModel>(activity, shots, "confirm$round") { it.contains("My Visa") && it.any { t -> t.contains("8 990 Ft") } }
        tap(screen(activity), "8 990 Ft")
    }

    @Test
    fun opensABillAndItsPdfAndPaysItOnceTheBillingLetsItThrough() {
        val shots = Screens("billpay-")
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val navigator = (activity as MainActivity).navigator
        val base = appLink(activity)
        // The current bill B-1003 (INV-1003) was issued on the 5th of this month and is due on the 20th.
        val month = LocalDate.now().withDayOfMonth(1)
        val issued = month.plusDays(4).toString()
        navigator.showScreen(base + activity.getString(R.string.deep_link_bill))
        reach<BillFragment>(activity, shots, "bills") { it.contains(issued) && it.contains("Számlázási fiók: BA-1") }

        tap(screen(activity), issued)
        reach<BillDetailFragment>(activity, shots, "details") { it.contains("INV-1003") && it.contains(month.plusDays(19).toString()) }
        tap(screen(activity), activity.getString(R.string.bill_details_pdf_button_text))
        idleUntil { (shown(activity) as? PdfViewFragment)?.binding?.pdfView?.document != null }
        shots.shoot(activity, "pdf")
        val pdf = String((shown(activity) as PdfViewFragment).binding.pdfView.document.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Invoice INV-1003"))
        // The PDF's back button: the bill's details again.
        (shown(activity) as PdfViewFragment).requireView().findViewById<View>(R.id.widget_advanced_toolbar__back).tapEnabled()
        reach<BillDetailFragment>(activity, shots, "details-after-pdf") { it.contains("INV-1003") }

        // As the billing stand-in starts, it declines: the code's transaction result shows the failure.
        navigator.showScreen(base + activity.getString(R.string.deep_link_bill))
        reach<BillFragment>(activity, shots, "bills-to-pay") { it.contains(issued) }
        tap(screen(activity), issued)
        reach<BillDetailFragment>(activity, shots, "details-to-pay") { it.contains("INV-1003") }
        payFromDetails(activity, shots, "")
        reach<CreateTransactionResultFragment>(activity, shots, "declined") { it.contains("The payment was declined") }
        assertEquals(listOf(Billing.Outcome.UNPAID), Backend.billing().charges().map { it.outcome })
        assertEquals(8990.0, Backend.state().billRemaining("B-1003"), 0.0)

        // Let through, the payment page (opened in the browser) sends the user back to the payment result.
        Backend.billing().acceptNextPayment()
        val billLink = "$base/bill/B-1003"
        navigator.showScreen(billLink)
        reach<BillDetailFragment>(activity, shots, "details-again") { it.contains("INV-1003") }
        payFromDetails(activity, shots, "-again")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity.data.toString()
        val browser = URL(page).openConnection() as HttpsURLConnection
        browser.sslSocketFactory = Backend.sslSocketFactory()
        browser.instanceFollowRedirects = false
        val back = browser.getHeaderField("Location")
        assertTrue(back, back.startsWith("$base/payment/"))
        navigator.showScreen(back)
        reach<PaymentResultFragment>(activity, shots, "paid") { it.contains("Sikeres fizetés") }
        assertEquals(listOf(Billing.Outcome.UNPAID, Billing.Outcome.PAID), Backend.billing().charges().map { it.outcome })
        assertEquals(0.0, Backend.state().billRemaining("B-1003"), 0.0)
        // Its Bezárás closes the result.
        tap(screen(activity), "Bezárás")
        idleUntil { find<PaymentResultFragment>(activity) == null }
        shots.shoot(activity, "result-closed")
        assertTrue(shown(activity).toString(), find<PaymentResultFragment>(activity) == null)

        // The bill is shown as paid, with nothing left to pay.
        navigator.showScreen(billLink)
        reach<BillDetailFragment>(activity, shots, "paid-details") { it.contains("Fizetve") && it.contains("0 Ft") }
        assertTrue(texts(activity).toString(), texts(activity).none { it.startsWith("Pay ") })

        // The PDF answered with an error status (the service under maintenance): the error shows.
        Backend.state().setMaintenance(true)
        tap(screen(activity), activity.getString(R.string.bill_details_pdf_button_text))
        idleUntil { texts(activity).contains("The service is unavailable during maintenance.") }
        shots.shoot(activity, "pdf-refused")
        assertTrue(texts(activity).toString(), texts(activity).contains("The service is unavailable during maintenance."))
    }

    @Test
    fun refusesToPayAnAmountThatIsNotANumber() {
        val shots = Screens("billpay-refused-")
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        Backend.billing().acceptNextPayment()
        val base = appLink(activity)
        // A pay link with the amount written the Hungarian way: the payment screen can't read it.
        (activity as MainActivity).navigator.showScreen("$base/bill/bill/payment/start?amountValue=8.990,00&amountCurrency=HUF")
        reach<BillPaymentFragment>(activity, shots, "payment") { it.contains("**** 4242") && it.none { t -> t.contains(" Ft") } }
        tap(screen(activity), activity.getString(R.string.billpay_author_pay_bill_button_text))
        reach<PaymentViewModel>(activity, shots, "confirm") { it.contains("My Visa") }
        tap(screen(activity), "fizetése")
        reach<CreateTransactionResultFragment>(activity, shots, "refused") { it.contains("Invalid amount") }
        // Nothing was put to the billing, and the bill is still open.
        assertEquals(emptyList<Billing.Charge>(), Backend.billing().charges())
        assertEquals(8990.0, Backend.state().billRemaining("B-1003"), 0.0)
    }
}
