package dashboard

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
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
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

/**
 * Signs in against the backend stand-in and waits until the dashboard shows what the backend serves
 * for the signed-in customer, read through the app's own interactors. The dashboard is drawn to
 * `screens.dir` (default target/screens) as dashboard-01-dashboard.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DashboardTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun showsTheBackendsDataOnTheDashboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shown(activity) is LoginFragment }
        val login = shown(activity) as LoginFragment
        login.binding.noteInput.setText(Backend.USERNAME)
        login.binding.amountInput.setText(Backend.PASSWORD)
        login.binding.buttonConfirm.performClick()
        idleUntil { shown(activity) is DashboardFragment }
        val dashboard = shown(activity) as DashboardFragment
        // What the backend stand-in serves for the signed-in customer's first subscription (SUB-1):
        // its tariff's name (usage tile and "My plan" tile), its billing account and the amount due.
        val expected = listOf("Mobile 10GB", "Private billing account", "8990")
        idleUntil { shownTexts(dashboard.requireView()).containsAll(expected) }
        shoot(activity, "dashboard")
        val texts = shownTexts(dashboard.requireView())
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
        FileOutputStream(File(dir, "dashboard-01-%s.png".format(name))).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
