/*
 * Robolectric readability tests that walk the app in one language, which is saved first through
 * phoneNumberRepository. The walk goes from a first start's onboarding welcome, then a fresh
 * sign-in, to the account tab, the logout confirmation, the consents and the add-contact form. The
 * account tab and the later screens are opened through the navigator and appLink. At each stop,
 * readable draws the screen and fails on a blank plain button or on a shown text or hint that
 * matches the key pattern. Backend is started before each test and stopped after it.
 */
package start

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.consents.SettingsConsentsFragment
import app.dashboard.DashboardFragment
import app.dashboard2.DashboardAccountFragment
import app.onboarding.OnboardingWelcomeFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import localization.LocalizationHelper
import logout.LogoutConfirmationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import topupcontact.TopUpViewModel2

/**
 * In each language, from a first start: the onboarding welcome, sign-in, the account tab, the logout
 * confirmation, the consents settings and the add-contact form show a word on every button and no
 * configuration key in place of a text. Pictures: target/screens/texts-LANGUAGE-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReadableTextsTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    /**
     * The second argument is the cancel word the logout confirmation must show in that language.
     */
    @Test
    fun hungarianScreensShowAWordOnEveryButtonAndNoKey() = passThrough(LocalizationHelper.HUNGARIAN, "Mégse")

    @Test
    fun englishScreensShowAWordOnEveryButtonAndNoKey() = passThrough(LocalizationHelper.ENGLISH, "Cancel")

    /** Goes through the screens in the language as the app keeps it; cancel is the logout confirmation's cancel word. */
    private fun passThrough(language: String, cancel: String) {
        // The prefix carries the language, so the two runs' pictures do not overwrite each other.
        val screens = Screens("texts-$language-")
        // The language is kept as the app keeps a confirmed choice.
        app().phoneNumberRepository.saveLanguage(language)
        // The language is saved before the first activity is built, so the welcome already appears
        // in it.
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { shown(start.get()) is OnboardingWelcomeFragment }
        readable(start.get(), screens, "welcome")
        // The next start (a new activity) signs in.
        start.pause().stop().destroy()

        // signIn builds its own activity; the cast is needed to reach navigator.
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) { readable(it, screens, "sign-in") } as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        // After sign-in, the dataStore's language must still be the one saved before the first
        // start.
        assertEquals(language, app().dataStore.currentLanguage())

        activity.navigator.showScreen(appLink(activity, R.string.deep_link_dashboard, R.string.deep_link_dashboard_account))
        idleUntil { activity.supportFragmentManager.fragments.any { it is DashboardAccountFragment && it.isVisible } }
        readable(activity, screens, "account")
        activity.supportFragmentManager.fragments.filterIsInstance<DashboardAccountFragment>().last().binding.menuButton.tapEnabled()
        idleUntil { shown(activity) is LogoutConfirmationFragment }
        readable(activity, screens, "logout-confirmation")
        // Besides being readable, the confirmation must show the language's own cancel word.
        assertTrue(button(shown(activity)!!.requireView(), cancel) != null)

        activity.navigator.showScreen(appLink(activity, R.string.deep_link_settings, R.string.deep_link_settings_consents, tail = "/general"))
        // The wait is for a RadioButton to appear, not just the fragment, so the consents are
        // drawn and checked with their options shown.
        idleUntil { shown(activity) is SettingsConsentsFragment && views(shown(activity)!!.requireView()).any { it is android.widget.RadioButton } }
        readable(activity, screens, "consents")

        activity.navigator.showScreen(appLink(activity, R.string.deep_link_top_up, R.string.deep_link_top_up_add_contact))
        // shown returns a TopUpViewModel2 for the add-contact screen, and that type is what is
        // waited on.
        idleUntil { shown(activity) is TopUpViewModel2 }
        readable(activity, screens, "add-contact")
    }

    /** Draws the shown screen and checks that no shown button (other than a switch, check box or radio button) is blank and no shown text holds a configuration key. */
    private fun readable(activity: FragmentActivity, screens: Screens, name: String) {
        screens.shoot(activity, name)
        // Only views that are shown count, so hidden buttons and texts are not checked.
        val shownViews = views(shown(activity)!!.requireView()).filter { it.isShown }
        // A switch, check box or radio button carries its label beside it, not on it.
        val blank = shownViews.filterIsInstance<Button>().filter { it !is CompoundButton && it.text.isNullOrBlank() }
        assertTrue("$name: ${blank.size} blank buttons", blank.isEmpty())
        // When the text has no key, the hint is searched, and a missing hint is searched as an
        // empty string. With the pattern above, help_link_text matches (two underscores), while
        // login_error does not (only one).
        val keys = shownViews.filterIsInstance<TextView>().mapNotNull { key.find(it.text) ?: key.find(it.hint ?: "") }.map { it.value }
        assertTrue("$name shows keys $keys", keys.isEmpty())
    }

    /** A configuration key: lower-case words joined by at least two underscores. */
    private val key = Regex("\\b[a-z][a-z0-9]*(?:_[a-z0-9]+){2,}\\b")

    /**
     * The list includes the root itself, followed by its descendants depth first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * The component is taken from the application each time, so it reflects the current object
     * graph.
     */
    private fun app() = MyVodafoneApp.getAppComponent(RuntimeEnvironment.getApplication())
}
