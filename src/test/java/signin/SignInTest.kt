package signin

import app.dashboard.DashboardFragment
import app.ui.screens.LoginFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn

/**
 * Signs in on the sign-in screen against the backend stand-in: the right credentials lead to the
 * dashboard, a wrong password keeps the sign-in screen with the error the app shows for it. Each
 * screen is drawn to `screens.dir` (default target/screens) as signin-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInTest {

    private val screens = Screens("signin-")

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun signsInAndReachesTheDashboard() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) { screens.shoot(it, "login") }
        idleUntil { shown(activity) !is LoginFragment }
        screens.shoot(activity, "dashboard")
        assertTrue(shown(activity).toString(), shown(activity) is DashboardFragment)
    }

    @Test
    fun aWrongPasswordStaysOnSignInWithItsError() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD + "x") { screens.shoot(it, "login-wrong-password") }
        val login = shown(activity) as LoginFragment
        idleUntil { login.termsText.value != null }
        screens.shoot(activity, "wrong-password-error")
        val error = login.termsText.value.toString()
        assertTrue(shown(activity).toString(), shown(activity) === login)
        assertTrue(error, error in Backend.state().localizedTexts("en") || error in Backend.state().localizedTexts("hu"))
        assertTrue(error, error in shownTexts(login.requireView()))
    }
}
