package signin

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
 * Signs in on the sign-in screen against the backend stand-in: the right credentials lead to the
 * dashboard, a wrong password keeps the sign-in screen with the error the app shows for it. Each
 * screen is drawn to `screens.dir` (default target/screens) as signin-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInTest {

    private var shots = 0

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun signsInAndReachesTheDashboard() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD, "login")
        idleUntil { shown(activity) !is LoginFragment }
        shoot(activity, "dashboard")
        assertTrue(shown(activity).toString(), shown(activity) is DashboardFragment)
    }

    @Test
    fun aWrongPasswordStaysOnSignInWithItsError() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD + "x", "login-wrong-password")
        val login = shown(activity) as LoginFragment
        idleUntil { login.termsText.value != null }
        shoot(activity, "wrong-password-error")
        val error = login.termsText.value.toString()
        assertTrue(shown(activity).toString(), shown(activity) === login)
        assertTrue(error, error in Backend.state().localizedTexts("en") || error in Backend.state().localizedTexts("hu"))
        assertTrue(error, error in shownTexts(login.requireView()))
    }

    private fun signIn(username: String, password: String, shot: String): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shown(activity) is LoginFragment }
        val login = shown(activity) as LoginFragment
        login.binding.noteInput.setText(username)
        login.binding.amountInput.setText(password)
        shoot(activity, shot)
        login.binding.buttonConfirm.performClick()
        return activity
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
        FileOutputStream(File(dir, "signin-%02d-%s.png".format(++shots, name))).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
