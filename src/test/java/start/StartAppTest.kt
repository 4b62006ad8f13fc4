package start

import android.view.View
import android.widget.TextView
import app.splash.SplashFragment
import backend.Backend
import com.adobe.marketing.mobile.MobileCore
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app the way the host does: the manifest's application class, then MainActivity, against the
 * backend stand-in. Each screen it reaches is drawn to `screens.dir` (default target/screens) as NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {

    private val screens = Screens("")

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun showsTheFirstScreenAfterTheSplash() {
        Backend.start()
        // The device's key store is the system's on a phone; here its stand-in is installed.
        AndroidKeyStoreStandIn.install()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.lastOrNull() is SplashFragment)
        controller.postCreate(null).resume().visible()
        // The analytics lifecycle runs while the app is in front.
        assertTrue(MobileCore.isLifecycleRunning())
        screens.shoot(activity, "splash")

        idleUntil { shown(activity) !is SplashFragment }
        val first = shown(activity)
        assertFalse(first is SplashFragment)
        screens.shoot(activity, first!!.javaClass.simpleName)
        val texts = textsOf(first.requireView())
        assertTrue(texts.toString(), texts.any { it in Backend.state().localizedTexts("en") || it in Backend.state().localizedTexts("hu") })
        controller.pause()
        assertFalse(MobileCore.isLifecycleRunning())
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
