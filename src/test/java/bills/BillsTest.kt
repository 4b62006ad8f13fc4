package bills

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dashboard.DashboardFragment
import app.ui.screens.LoginFragment
import bill.BillFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.time.LocalDate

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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shown(activity) is LoginFragment }
        val login = shown(activity) as LoginFragment
        login.binding.noteInput.setText(Backend.USERNAME)
        login.binding.amountInput.setText(Backend.PASSWORD)
        login.binding.buttonConfirm.performClick()
        idleUntil { shown(activity) is DashboardFragment }
        // The link the router matches against DeepLinkBuilder.billIndexLink(): scheme://host/bill
        val link = "${activity.getString(R.string.deep_link_scheme)}://${activity.getString(R.string.host)}" +
            activity.getString(R.string.deep_link_bill)
        (activity as MainActivity).navigator.showScreen(link)
        idleUntil { shown(activity) is BillFragment }
        val bills = shown(activity) as BillFragment
        // Only the bills response carries these, for the billing account of SUB-1: the payment due date of the
        // newest bill (B-1003, due on the 20th of this month) and the payment date of the one before (B-1002,
        // paid on the 11th of last month).
        val month = LocalDate.now().withDayOfMonth(1)
        val expected = listOf(month.plusDays(19).toString(), month.minusMonths(1).plusDays(10).toString())
        idleUntil { shownTexts(bills.requireView()).containsAll(expected) }
        shoot(activity, "bills")
        val texts = shownTexts(bills.requireView())
        assertTrue(texts.toString(), texts.containsAll(expected))
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 80) {
            if (done()) return
            // The backend answers on the app's worker threads in real time; the main looper's clock moves on.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
    }

    private fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shoot(activity: Activity, name: String) {
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(File(dir, "bills-01-%s.png".format(name))).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
