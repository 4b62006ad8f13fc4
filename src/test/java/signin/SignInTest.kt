/*
 * Robolectric tests that drive MainActivity through sign-in against Backend, which is started
 * before each test with AndroidKeyStoreStandIn installed and stopped after it. Each test builds or
 * signs into an activity with the start helpers, waits with idleUntil for the fragment that shown
 * reports, and draws it through the shared Screens. It then checks the fragment, view-model
 * values, dialogs, started intents and Backend's state. The screen-lock and kept sign-in cases
 * work through the KeyguardManager shadow and ShadowBiometricPrompt. The kept sign-in case reruns
 * the application's onCreate to start the app again.
 */
package signin

import app.dashboard.DashboardFragment
import android.app.KeyguardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import hu.ixvoza.apps.myvodafone.R
import app.ui.screens.LoginFragment
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import loginlanguage.LoginLanguageSelectorFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import settings.ui.SettingsFragment
import start.Screens
import start.appLink
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn
import start.signInController
import start.typeSignIn
import start.tapEnabled
import java.time.Duration

/**
 * Signs in on the sign-in screen against the backend stand-in: the right credentials lead to the
 * dashboard, a wrong password keeps the sign-in screen with the error the app shows for it. A
 * returning user who never signed in starts at sign-in with no error; the language chosen from the
 * sign-in's help is saved and the sign-in comes back in it; keep me signed in first asks for a screen
 * lock and comes on once the device has one. Each screen is drawn to `screens.dir` (default
 * target/screens) as signin-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInTest {

    /**
     * JUnit makes a new class instance for every test, so each test gets its own Screens, and its
     * prefix keeps this class's pictures under signin-.
     */
    private val screens = Screens("signin-")

    @Before
    fun startBackend() {
        // Runs before every test, so an activity is only ever built after Backend is answering and
        // the key store helper is installed.
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun signsInAndReachesTheDashboard() {
        // The lambda is handed the activity by signIn and draws it as login; the returned activity
        // is the one every later check reads.
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) { screens.shoot(it, "login") }
        // This waits only until sign-in is gone, not for the dashboard, so the assertion below
        // reports where sign-in really led, using the shown fragment's toString as its message.
        idleUntil { shown(activity) !is LoginFragment }
        screens.shoot(activity, "dashboard")
        assertTrue(shown(activity).toString(), shown(activity) is DashboardFragment)
    }

    @Test
    fun aWrongPasswordStaysOnSignInWithItsError() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD + "x") { screens.shoot(it, "login-wrong-password") }
        // This is taken at once, with no wait, because a wrong password must leave this same
        // fragment shown; it is compared by identity below.
        val login = shown(activity) as LoginFragment
        // The error arrives in termsText once Backend has answered; null means the answer has not
        // come yet.
        idleUntil { login.termsText.value != null }
        screens.shoot(activity, "wrong-password-error")
        val error = login.termsText.value.toString()
        assertTrue(shown(activity).toString(), shown(activity) === login)
        // The error must be one of Backend's localized texts in either language, and it must also
        // be visible in the view tree, not only held in termsText.
        assertTrue(error, error in Backend.state().localizedTexts("en") || error in Backend.state().localizedTexts("hu"))
        assertTrue(error, error in shownTexts(login.requireView()))
    }

    @Test
    fun theLanguageChosenFromTheLoginsHelpIsSavedAndTheLoginShowsIt() {
        val activity = returningStart()
        val texts = MyVodafoneApp.getAppComponent(activity).dataStore
        // The returning start uses hu, so the switch to en below is a real change.
        assertEquals("hu", texts.currentLanguage())
        // The keep me signed in switch reads its label.
        assertTrue(shownTexts(shown(activity)!!.requireView()).toString(), "Maradjak bejelentkezve" in shownTexts(shown(activity)!!.requireView()))
        (shown(activity) as LoginFragment).binding.subTitle.tapEnabled()
        // Tapping subTitle is what opens the language selector; tapEnabled is used for the tap.
        idleUntil { shown(activity) is LoginLanguageSelectorFragment }
        val selector = shown(activity) as LoginLanguageSelectorFragment
        // The two checkboxes show their languages' names; English is tapped by its name.
        assertEquals(listOf("Magyar", "English"), listOf(selector.binding.firstCheckBox.text.toString(), selector.binding.secondCheckBox.text.toString()))
        start.tap(selector.requireView(), "English")
        screens.shoot(activity, "language-selector-english")
        // actionButton confirms the choice, and the wait below is for the selector to give way to
        // sign-in.
        selector.binding.actionButton.tapEnabled()
        idleUntil { shown(activity) is LoginFragment }
        screens.shoot(activity, "login-in-english")

        assertTrue(shown(activity).toString(), shown(activity) is LoginFragment)
        // This is read through the dataStore taken before the switch, so the saved language shows
        // on the same object.
        assertEquals("en", texts.currentLanguage())
        // Its hints and button, string resources, are English too.
        idleUntil { (shown(activity) as? LoginFragment)?.view?.let { start.button(it, "Sign in") } != null }
        // The view is taken only after the English Sign in button is found, so the hint checks do
        // not read a half-rebuilt screen.
        val shownLogin = (shown(activity) as LoginFragment).requireView()
        // The hints are collected depth first from both TextInputLayout and TextView, because a
        // field's label may sit on either one; a layout and its inner field can both add a hint.
        fun hints(v: View): List<String> = listOfNotNull((v as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString(),
            (v as? TextView)?.hint?.toString()) + if (v is ViewGroup) (0 until v.childCount).flatMap { hints(v.getChildAt(it)) } else emptyList()
        // containsAll ignores order and any extra hints, so only the presence of the two English
        // hints matters.
        assertTrue(hints(shownLogin).toString(), hints(shownLogin).containsAll(listOf("Username", "Password")))
        assertTrue(shownTexts(shownLogin).toString(), start.button(shownLogin, "Sign in") != null && "Keep me signed in" in shownTexts(shownLogin))
        // The login's own texts are English now: an empty password is refused in English.
        typeSignIn(activity, Backend.USERNAME, "")
        val login = shown(activity) as LoginFragment
        // first throws when no English text equals the dataStore's string for the key, which fails
        // the test when the dataStore still answers in Hungarian.
        val refusal = Backend.state().localizedTexts("en").first { it == texts.getString("validation_login_password_empty") }
        idleUntil { login.binding.amountLayout.error?.toString() == refusal }
        screens.shoot(activity, "english-refusal")
        assertEquals(refusal, login.binding.amountLayout.error?.toString())
        // This rules out a text that is the same in both languages, which would not prove the
        // switch.
        assertFalse(refusal in Backend.state().localizedTexts("hu"))
    }

    @Test
    fun aReturningUserWhoNeverSignedInStartsAtSignInWithoutAnError() {
        val activity = returningStart()
        // The start's calls have their answers.
        repeat(8) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        // The loop above ran eight rounds of 100 ms real sleep and 250 ms of main-looper time,
        // about 0.8 s real and 2 s simulated. That lets the start's background answers reach the
        // main thread, since there is no single condition to wait on.
        screens.shoot(activity, "returning-start")

        val login = shown(activity) as LoginFragment
        // This is the text shown after a forced sign-out. Its absence proves that a user who never
        // signed in is not treated as one who was pushed out.
        val forcedOut = MyVodafoneApp.getAppComponent(activity).dataStore.getString("login_forced_logged_out_error_message")
        assertFalse(shownTexts(login.requireView()).toString(), forcedOut in shownTexts(login.requireView()))
        assertNull(login.viewModel.errorMessage.value)
        // The check is null-safe, so it passes when no dialog was ever made as well as when the
        // latest one is dismissed.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun keepMeSignedInAsksForAScreenLockAndComesOnOnceTheDeviceHasOne() {
        // Onboarding is marked finished before the activity is built, so the start goes to sign-in
        // rather than onboarding.
        MyVodafoneApp.getAppComponent(RuntimeEnvironment.getApplication()).notificationService.setOnboardingFinished()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { shown(activity) is LoginFragment }
        val login = shown(activity) as LoginFragment
        // The device has no screen lock: keeping the sign-in asks for one first.
        keepMeSignedInSwitch(login.binding.recurringSwitch).tapEnabled()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast fails the test if the latest dialog is not an appcompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.login_device_lock_dialog_message), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        // While the device has no lock, tapping the switch leaves rememberMeState false.
        assertEquals(false, login.viewModel.rememberMeState.value)

        // The user opens the security settings, sets a screen lock and comes back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tapEnabled()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the started intent instead of opening it. nextStartedActivity
        // returns that recorded intent, and its action must be the security settings.
        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(activity).nextStartedActivity?.action)
        // The lock is set on the KeyguardManager shadow. Pausing and resuming then lets the
        // fragment check again, as it would when the user comes back from settings.
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        controller.pause().resume()
        idleUntil { login.viewModel.rememberMeState.value == true }
        screens.shoot(activity, "keep-me-signed-in")
        assertEquals(true, login.viewModel.rememberMeState.value)
        assertTrue(keepMeSignedInSwitch(login.binding.recurringSwitch).isChecked)
    }

    @Test
    fun keptSignInOpensTheDashboardOrTheLinkedScreenAfterTheDevicePromptOnTheNextStart() {
        // The lock is set on the application's KeyguardManager before any activity exists, so the
        // sign-in screen sees a secured device from its first frame.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // With a screen lock, keep me signed in is on from the start.
        val controller = signInController(Backend.USERNAME, Backend.PASSWORD) { assertTrue(keepMeSignedInSwitch((shown(it) as LoginFragment).binding.recurringSwitch).isChecked) }
        // Keeping the sign-in stores its token behind the device authentication.
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Storing the kept token waits on this prompt, so the dashboard only appears after a
        // successful authentication.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idleUntil { shown(controller.get()) is DashboardFragment }
        assertTrue(shown(controller.get()).toString(), shown(controller.get()) is DashboardFragment)

        // The process ends (the app's object graph goes, the stored preferences and keys stay); the app starts again.
        controller.pause().stop().destroy()
        (RuntimeEnvironment.getApplication() as MyVodafoneApp).onCreate()
        // The rerun onCreate rebuilt the app's object graph. The reset drops the earlier prompt,
        // so the wait below can only be satisfied by the new start's own prompt.
        ShadowBiometricPrompt.reset()
        val nextController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val next = nextController.get()
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        screens.shoot(next, "next-start-device-prompt")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idleUntil { shown(next) is DashboardFragment }
        screens.shoot(next, "next-start-dashboard")
        assertTrue(shown(next).toString(), shown(next) is DashboardFragment)
        // No LoginFragment may exist in the manager at all, not merely be hidden, so the kept
        // sign-in skipped the sign-in screen entirely.
        assertTrue(next.supportFragmentManager.fragments.none { it is LoginFragment })

        // Once more, now from a link to the settings: the kept sign-in opens it after the device prompt.
        nextController.pause().stop().destroy()
        (RuntimeEnvironment.getApplication() as MyVodafoneApp).onCreate()
        ShadowBiometricPrompt.reset()
        // appLink builds the settings link from the string resources, and the link is passed as
        // the ACTION_VIEW intent that starts the activity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(appLink(RuntimeEnvironment.getApplication(), R.string.deep_link_settings)))
        val linked = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idleUntil { shown(linked) is SettingsFragment }
        screens.shoot(linked, "link-start-settings")
        assertTrue(shown(linked).toString(), shown(linked) is SettingsFragment)
        assertTrue(linked.supportFragmentManager.fragments.none { it is LoginFragment })
    }

    /** The switch inside the login's keep me signed in row. */
    private fun keepMeSignedInSwitch(view: View): CompoundButton = switchIn(view)!!

    /**
     * This searches depth first and returns the first CompoundButton, which may be the view
     * itself. It returns null when there is none, and keepMeSignedInSwitch turns that into a
     * failure with !!.
     */
    private fun switchIn(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { switchIn(view.getChildAt(it)) }
        else -> null
    }

    /** A returning user (onboarding done, never signed in) starts the app and reaches the sign-in. */
    private fun returningStart(): MainActivity {
        // Marking onboarding as finished is the only setup, so the user is returning but holds no
        // credentials.
        MyVodafoneApp.getAppComponent(RuntimeEnvironment.getApplication()).notificationService.setOnboardingFinished()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shown(activity) is LoginFragment }
        // Every caller gets a first picture named login before doing anything else.
        screens.shoot(activity, "login")
        return activity
    }
}
