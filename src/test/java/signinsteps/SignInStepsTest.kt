/*
 * Robolectric tests of the steps around sign-in, run against Backend, which is started before each
 * test and stopped after it. Backend's state is set up first (blockAccount, requirePasswordChange,
 * requireSecurityCode), and then the start helpers sign in and the tests walk the screens that
 * follow. They wait on shown with idleUntil and set fields through the fragments' bindings or
 * through editTexts. Each outcome is checked both on screen and in Backend's state, such as token
 * liveness, password and security code, and in telemetryRepository's credentials.
 */
package signinsteps

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.dashboard.DashboardFragment
import app.dashboard2.DashboardAccountFragment
import app.ui.screens.LoginFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import loginblocked.LoginBlockedAccountFragment
import loginpassword.LoginForcePasswordChangeFragment
import loginsecuritycode.LoginNewSecurityCodeFragment
import logout.LogoutConfirmationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.typeSignIn
import start.appLink
import start.button
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn
import start.tapEnabled
import java.time.Duration

/**
 * The sign-in's further steps and the sign-out, against the backend stand-in: logging out from the
 * account dashboard through the logout confirmation returns to sign-in with the tokens gone; an
 * empty field is refused by the form; a blocked account and a forced password change lead to their
 * screens (the blocked account's reset opens its page, its other button leads back to sign-in); the
 * new security code follows the password change: a good one signs in, one that breaks the configured
 * rules is refused. Each screen is drawn
 * to `screens.dir` (default target/screens) as signinsteps-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignInStepsTest {

    /**
     * JUnit makes one class instance per test, so every test has its own Screens under the
     * signinsteps- prefix.
     */
    private val screens = Screens("signinsteps-")

    @Before
    fun startBackend() {
        // Runs before every test, so each one begins with Backend answering and the key store
        // helper installed before any activity is built.
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun logsOutFromTheAccountDashboardWithTheTokensGone() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        screens.shoot(activity, "dashboard")
        // The credentials are kept in a local variable before signing out, so the tokens can still
        // be checked after telemetryRepository has dropped them.
        val session = MyVodafoneApp.getAppComponent(activity).telemetryRepository
        // The !! fails the test when the sign-in left no credentials.
        val held = session.credentials!!
        assertTrue(Backend.state().tokenAlive(held.token) && Backend.state().tokenAlive(held.refreshToken))

        openLogoutConfirmation(activity)
        (shown(activity) as LogoutConfirmationFragment).binding.secondaryButton.tapEnabled()
        // Tapping secondaryButton on the confirmation signs out; the wait is for sign-in to be
        // shown again.
        idleUntil { shown(activity) is LoginFragment }
        // The screens' calls that follow the sign-out have their answers.
        repeat(8) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        // The loop above ran eight rounds of 100 ms real sleep and 250 ms of main-looper time,
        // about 0.8 s real and 2 s simulated, for the calls that follow the sign-out to be
        // answered.
        screens.shoot(activity, "logged-out")

        assertTrue(shown(activity).toString(), shown(activity) is LoginFragment)
        // Signed out by the user, not for security reasons.
        val forcedOut = MyVodafoneApp.getAppComponent(activity).dataStore.getString("login_forced_logged_out_error_message")
        assertFalse(shownTexts(shown(activity)!!.requireView()).toString(), forcedOut in shownTexts(shown(activity)!!.requireView()))
        // The sign-out clears the app side, and the two checks below show that Backend also ended
        // both the access token and the refresh token.
        assertNull(session.credentials)
        assertFalse(Backend.state().tokenAlive(held.token))
        assertFalse(Backend.state().tokenAlive(held.refreshToken))
    }

    @Test
    fun anEmptyPasswordIsRefusedByTheForm() {
        // signIn is used with an empty password; the form is expected to stop it before anything
        // reaches Backend.
        val activity = signIn(Backend.USERNAME, "")
        val login = shown(activity) as LoginFragment
        // The refusal is read through the dataStore by key, so the comparison holds in whichever
        // language is in use.
        val refusal = MyVodafoneApp.getAppComponent(activity).dataStore.getString("validation_login_password_empty")
        idleUntil { login.binding.amountLayout.error?.toString() == refusal }
        // One frame more, so that the picture shows the error under the field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        screens.shoot(activity, "empty-password")
        assertEquals(refusal, login.binding.amountLayout.error?.toString())
        // The refusal must be one of Backend's texts in the combined list of both languages.
        assertTrue(refusal in Backend.state().localizedTexts("hu") + Backend.state().localizedTexts("en"))
        // The button stays disabled while the error is shown, the same fragment remains, and no
        // credentials were made.
        assertFalse(login.binding.buttonConfirm.isEnabled)
        assertTrue(shown(activity) === login)
        assertNull(MyVodafoneApp.getAppComponent(activity).telemetryRepository.credentials)
    }

    @Test
    fun aBlockedAccountAndAForcedPasswordChangeLeadToTheirScreens() {
        // The account is blocked before signing in, so the very first answer leads to the blocked
        // screen.
        Backend.state().blockAccount()
        val blocked = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(blocked) is LoginBlockedAccountFragment }
        screens.shoot(blocked, "blocked-account")
        assertTrue(shown(blocked).toString(), shown(blocked) is LoginBlockedAccountFragment)
        val reason = MyVodafoneApp.getAppComponent(blocked).dataStore.getString("login_blocked_account_description_prefix")
        // Some shown text must begin with the prefix and carry more after it; the inequality
        // rejects the bare prefix on its own.
        assertTrue(reason, shownTexts(shown(blocked)!!.requireView()).any { it.startsWith(reason) && it != reason })

        // Reset access opens the configured page outside the app.
        (shown(blocked) as LoginBlockedAccountFragment).binding.rightButton.tapEnabled()
        // The reset button opens an outside page; Robolectric records it, and nextStartedActivity
        // returns that intent.
        val resetPage = shadowOf(blocked).nextStartedActivity
        val resetLink = MyVodafoneApp.getAppComponent(blocked).timeProvider.getLink("login_blocked_account_reset_account_link")
        // getLink may give null, which fails the check; otherwise the started page's data only
        // needs to begin with the configured link.
        assertTrue(resetLink, resetLink != null && resetPage?.dataString.orEmpty().startsWith(resetLink))

        // The other button leads back to the sign-in, where the same account now has to change its password first.
        Backend.state().requirePasswordChange()
        (shown(blocked) as LoginBlockedAccountFragment).binding.leftButton.tapEnabled()
        // requirePasswordChange was called before the tap, so the sign-in that follows leads to
        // the forced change.
        idleUntil { shown(blocked) is LoginFragment }
        screens.shoot(blocked, "back-to-sign-in")
        typeSignIn(blocked, Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(blocked) is LoginForcePasswordChangeFragment }
        screens.shoot(blocked, "force-password-change")
        assertTrue(shown(blocked).toString(), shown(blocked) is LoginForcePasswordChangeFragment)
        // No credentials are held yet, because the forced change comes before the sign-in is
        // complete.
        assertNull(MyVodafoneApp.getAppComponent(blocked).telemetryRepository.credentials)

        // A confirmation that doesn't match is refused and the button disabled; mended, the change goes on.
        val change = shown(blocked) as LoginForcePasswordChangeFragment
        // emailInput serves as the confirmation field here, and the trailing x makes the two
        // entries differ.
        change.binding.passwordInput.setText(NEW_PASSWORD)
        change.binding.emailInput.setText(NEW_PASSWORD + "x")
        change.binding.submitButton.tapEnabled()
        // This waits until the button is disabled, which is how the form refuses the mismatch.
        idleUntil { !change.binding.submitButton.isEnabled }
        screens.shoot(blocked, "passwords-differ")
        assertFalse(change.binding.submitButton.isEnabled)
        // Backend's password is unchanged, so the mismatched pair was never sent.
        assertEquals(Backend.PASSWORD, Backend.state().password())
        change.binding.emailInput.setText(NEW_PASSWORD)
        // Matching the confirmation alone enables the button again, with no further tap needed.
        idleUntil { change.binding.submitButton.isEnabled }
        change.binding.submitButton.tapEnabled()
        // Without a new security code to set, the change leads back to the sign-in.
        idleUntil { shown(blocked) is LoginFragment }
        screens.shoot(blocked, "password-changed")
        assertTrue(shown(blocked).toString(), shown(blocked) is LoginFragment)
        // Backend now holds NEW_PASSWORD, and no security code step came between because none was
        // required.
        assertEquals(NEW_PASSWORD, Backend.state().password())
    }

    @Test
    fun aNewSecurityCodeAfterThePasswordChangeSignsInAndOpensTheDashboard() {
        // Requiring a security code makes the password change lead on to the new security code's
        // screen.
        Backend.state().requireSecurityCode()
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        val screen = securityCodeAfterPasswordChange(activity)
        // The first two edit texts in depth-first order both get the same code.
        editTexts(screen.requireView()).take(2).forEach { it.setText("48271") }
        screens.shoot(activity, "good-security-code")
        screen.binding.submitButton.tapEnabled()
        idleUntil { shown(activity) is DashboardFragment }
        screens.shoot(activity, "signed-in-with-code")

        assertTrue(shown(activity).toString(), shown(activity) is DashboardFragment)
        // The code that reached Backend is the one typed, and the token now held is live there.
        assertEquals("48271", Backend.state().securityCode())
        assertTrue(Backend.state().tokenAlive(MyVodafoneApp.getAppComponent(activity).telemetryRepository.credentials?.token))
        // The new password is the account's password from now on.
        assertEquals(NEW_PASSWORD, Backend.state().password())
    }

    @Test
    fun aNewSecurityCodeThatBreaksTheRulesIsRefused() {
        // The setup is the same as the good-code case, so only the code itself differs.
        Backend.state().requireSecurityCode()
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        val screen = securityCodeAfterPasswordChange(activity)
        // 1234 has four increasing digits; the configuration allows three.
        editTexts(screen.requireView()).take(2).forEach { it.setText("1234") }
        // The picture is drawn before submitting, showing the rule-breaking code in both fields.
        screens.shoot(activity, "new-security-code")
        screen.binding.submitButton.tapEnabled()
        val key = "validation_login_new_personal_security_code_psc_max_of_increasing_digits"
        val refusal = MyVodafoneApp.getAppComponent(activity).dataStore.getString(key)
        // Getting back the key itself would mean there is no text for it, and the on-screen check
        // below would then compare against the key.
        assertTrue(refusal, refusal != key)
        idleUntil { refusal in shownTexts(screen.requireView()) }
        screens.shoot(activity, "security-code-refused")
        assertTrue(shownTexts(screen.requireView()).toString(), refusal in shownTexts(screen.requireView()))
        // The refusal also disables the button, and nothing was stored in Backend.
        assertFalse(screen.binding.submitButton.isEnabled)
        assertNull(Backend.state().securityCode())

        // Mended in both fields, the button is enabled again and the code is kept.
        editTexts(screen.requireView()).take(2).forEach { it.setText("48271") }
        // This waits for both the button to be enabled and the refusal to disappear, since they
        // may update on different frames.
        idleUntil { screen.binding.submitButton.isEnabled && refusal !in shownTexts(screen.requireView()) }
        screens.shoot(activity, "security-code-mended")
        screen.binding.submitButton.tapEnabled()
        idleUntil { shown(activity) is DashboardFragment }
        // The mended code is the one Backend stores once the dashboard is shown.
        assertEquals("48271", Backend.state().securityCode())
    }

    @Test
    fun cancelClosesTheLogoutConfirmationAndKeepsTheSession() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        openLogoutConfirmation(activity)
        // The cancel button is found by its string resource's text, so the lookup holds in either
        // language; the !! fails when it is missing.
        button(shown(activity)!!.requireView(), activity.getString(R.string.logout_confirmation_cancel_button_text))!!.tapEnabled()
        idleUntil { shown(activity) !is LogoutConfirmationFragment }
        screens.shoot(activity, "logout-cancelled")

        // If the check fails, the message lists every fragment's added, hidden, visible and shown
        // state.
        assertTrue(fragments(activity), shown(activity) !is LogoutConfirmationFragment && shown(activity) !is LoginFragment)
        // The session survives, because the token still held is still live in Backend.
        assertTrue(Backend.state().tokenAlive(MyVodafoneApp.getAppComponent(activity).telemetryRepository.credentials?.token))
    }

    /** The account dashboard opened, its logout button tapped: the logout confirmation. */
    private fun openLogoutConfirmation(activity: FragmentActivity) {
        // appLink joins the dashboard and account resources into one link, which the navigator
        // then shows.
        val account = appLink(activity, R.string.deep_link_dashboard, R.string.deep_link_dashboard_account)
        (activity as MainActivity).navigator.showScreen(account)
        // accountScreen may be null before navigating, and the null-safe comparison just keeps
        // waiting.
        idleUntil { accountScreen(activity)?.isVisible == true }
        screens.shoot(activity, "account")
        assertTrue(fragments(activity), accountScreen(activity)?.isVisible == true)
        // On the account screen, menuButton is the tap that opens the logout confirmation.
        accountScreen(activity)!!.binding.menuButton.tapEnabled()
        idleUntil { shown(activity) is LogoutConfirmationFragment }
        screens.shoot(activity, "logout-confirmation")
    }

    /** The forced password change that a sign-in leads to, filled in and sent; the new security code's screen that follows. */
    private fun securityCodeAfterPasswordChange(activity: FragmentActivity): LoginNewSecurityCodeFragment {
        // The wait is here because the caller hands over the activity right after signIn.
        idleUntil { shown(activity) is LoginForcePasswordChangeFragment }
        val change = shown(activity) as LoginForcePasswordChangeFragment
        // The first two edit texts in depth-first order both get NEW_PASSWORD, so the entries
        // match.
        editTexts(change.requireView()).take(2).forEach { it.setText(NEW_PASSWORD) }
        screens.shoot(activity, "new-password")
        change.binding.submitButton.tapEnabled()
        idleUntil { shown(activity) is LoginNewSecurityCodeFragment }
        assertTrue(shown(activity).toString(), shown(activity) is LoginNewSecurityCodeFragment)
        // No credentials exist until the new security code is set.
        assertNull(MyVodafoneApp.getAppComponent(activity).telemetryRepository.credentials)
        return shown(activity) as LoginNewSecurityCodeFragment
    }

    /** The account dashboard, which the navigator shows in the tray. */
    private fun accountScreen(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DashboardAccountFragment>().lastOrNull()

    /**
     * This is only used as an assertion message, describing every fragment's added, hidden,
     * visible and shown state.
     */
    private fun fragments(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.joinToString { "$it added=${it.isAdded} hidden=${it.isHidden} visible=${it.isVisible} view=${it.view?.isShown}" }

    private companion object {
        /**
         * This is the password set by the forced change, and the checks read it back from Backend.
         */
        const val NEW_PASSWORD = "Harbour7Lantern"
    }

    /**
     * This collects edit texts depth first in child order, which is the order the take(2) callers
     * rely on; a view that is neither type gives an empty list.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
