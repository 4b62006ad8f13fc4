/*
 * Tests the first-start onboarding flow by building MainActivity with Robolectric's
 * ActivityController and stepping through each screen. reach identifies screens by their class's
 * simple name, draws them and returns them so their bindings can be tapped. The test also checks
 * the app component's sessionStore and notificationService flags, and the permission requests seen
 * by Robolectric's shadows. start() must be called before reach, because it checks that the splash
 * is the first fragment and then brings the activity to the visible state. The controller is kept
 * in a field, so the first test can destroy the activity and build a new one on the same
 * application.
 */
package onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.splash.SplashFragment
import app.ui.screens.LoginFragment
import app.viewmodels.OnboardingPermissionsFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.widget.advancedswitch.AdvancedSwitchView
import onboardingconsents.OnboardingConsentsHandler
import onboardingconsentsconfirm.OnboardingConsentsConfirmFragment
import onboardingsummary.OnboardingSummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.appLink
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.tapEnabled

/**
 * A first start goes from the splash through the onboarding pages (welcome, consents, their confirmation,
 * permissions, summary) to sign-in, tapping each page's own buttons; the next start goes straight to sign-in.
 * Pictures: target/screens/onboarding-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnboardingTest {

    /**
     * The prefix is shared by every test, so each reach call passes its own shot name to keep the
     * file names apart.
     */
    private val screens = Screens("onboarding-")
    /**
     * Assigned only by start(); the first test calls pause, stop and destroy on it before building
     * the next activity.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun firstStartGoesThroughOnboardingToSignInAndTheNextStartSkipsIt() {
        val activity = start()
        // Welcome: its one button goes on.
        reach(activity, "OnboardingWelcomeFragment", "welcome")
        // single() fails the test if the welcome page shows anything other than exactly one
        // button.
        buttons(activity).single().tapEnabled()
        // Consents: accepting opens their confirmation, which turns analytics on.
        val consents = reach(activity, "OnboardingConsentsHandler", "consents") as OnboardingConsentsHandler
        consents.binding.firstButton.tapEnabled()
        val confirm = reach(activity, "OnboardingConsentsConfirmFragment", "consents-confirm") as OnboardingConsentsConfirmFragment
        confirm.binding.confirmButton.tapEnabled()
        // Permissions: the contacts switch on, the continue button asks the system for it.
        val permissions = reach(activity, "OnboardingPermissionsFragment", "permissions") as OnboardingPermissionsFragment
        // Analytics is read after the confirm has closed, so the accepted consents have been
        // stored.
        assertTrue(app().sessionStore.isAnalyticsEnabled())
        val switches = switches(permissions.binding.container)
        // Exactly two switches are expected; the first one is the contacts switch.
        assertEquals(2, switches.size)
        switches[0].binding.switchView.isChecked = true
        // The grant is made before the tap, so the request the app makes afterwards finds the
        // permission already granted.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        permissions.binding.actionButton.tapEnabled()
        // Only READ_CONTACTS was requested, so the second, unchecked switch added no request.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Summary, then sign-in.
        (reach(activity, "OnboardingSummaryFragment", "summary") as OnboardingSummaryFragment).binding.actionButton.tapEnabled()
        reach(activity, "LoginFragment", "login")
        // The finished flag is what lets the next start skip onboarding.
        assertTrue(app().notificationService.isOnboardingFinished())

        // The next start (a new activity on the same app and preferences) lands on sign-in without onboarding.
        controller.pause().stop().destroy()
        // The new activity runs on the same application and preferences, so the stored flags
        // decide where it starts.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shown(next) is LoginFragment }
        screens.shoot(next, "next-start-login")
        assertTrue(shown(next).toString(), shown(next) is LoginFragment)
    }

    @Test
    fun decliningTheConsentsKeepsAnalyticsOffAndGoesStraightToTheSummary() {
        val activity = start()
        reach(activity, "OnboardingWelcomeFragment", "decline-welcome")
        buttons(activity).single().tapEnabled()
        val consents = reach(activity, "OnboardingConsentsHandler", "decline-consents") as OnboardingConsentsHandler
        // secondButton is the decline button; there is no confirmation page on this path.
        consents.binding.secondButton.tapEnabled()
        // Declining finishes onboarding at once: the summary, with analytics off.
        val summary = reach(activity, "OnboardingSummaryFragment", "decline-summary") as OnboardingSummaryFragment
        assertFalse(app().sessionStore.isAnalyticsEnabled())
        summary.binding.actionButton.tapEnabled()
        reach(activity, "LoginFragment", "decline-login")
    }

    @Test
    fun aRefusedContactsPermissionLeavesItDeniedAndOnboardingGoesOnToTheSummary() {
        val activity = start()
        reach(activity, "OnboardingWelcomeFragment", "refuse-welcome")
        buttons(activity).single().tapEnabled()
        (reach(activity, "OnboardingConsentsHandler", "refuse-consents") as OnboardingConsentsHandler).binding.firstButton.tapEnabled()
        (reach(activity, "OnboardingConsentsConfirmFragment", "refuse-consents-confirm") as OnboardingConsentsConfirmFragment).binding.confirmButton.tapEnabled()
        val permissions = reach(activity, "OnboardingPermissionsFragment", "refuse-permissions") as OnboardingPermissionsFragment
        switches(permissions.binding.container)[0].binding.switchView.isChecked = true
        // The permission is denied before the tap, so the request cannot end in a grant.
        shadowOf(activity.application).denyPermissions(Manifest.permission.READ_CONTACTS)
        permissions.binding.actionButton.tapEnabled()
        // The app made its request with code 300, and the test replays the denied result with that
        // same code.
        assertEquals(300, shadowOf(activity).lastRequestedPermission.requestCode)
        activity.onRequestPermissionsResult(300, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_DENIED))
        // The code has no handler for a refusal: onboarding goes on to its summary with the permission denied.
        reach(activity, "OnboardingSummaryFragment", "refuse-summary")
        // The shadow denial still holds after onboarding, so the flow went on without the
        // permission.
        assertEquals(PackageManager.PERMISSION_DENIED, activity.checkSelfPermission(Manifest.permission.READ_CONTACTS))
    }

    /**
     * No refusal in the code leads to the no-permission screen (every permission result acts on a grant
     * only); the navigator reaches it through its own link, and its button goes back to the dashboard.
     */
    @Test
    fun theNoPermissionScreenOpensByItsLinkAndItsButtonLeadsToTheDashboard() {
        // signIn is not imported in this file, so it is called through its package name.
        val activity = start.signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is app.dashboard.DashboardFragment }
        (activity as MainActivity).navigator.showScreen(appLink(activity, R.string.deep_link_no_permission))
        idleUntil { shown(activity) is app.nopermission.NoPermissionFragment }
        screens.shoot(activity, "no-permission")
        val screen = shown(activity)!!.requireView()
        // single() requires exactly one Button on the screen, which makes the tapped button
        // unambiguous.
        viewsOf(screen).filterIsInstance<Button>().single().tapEnabled()
        idleUntil { shown(activity) is app.dashboard.DashboardFragment }
        screens.shoot(activity, "no-permission-dashboard")
        assertTrue(shown(activity).toString(), shown(activity) is app.dashboard.DashboardFragment)
    }

    /**
     * The app component is taken from Robolectric's application, which is the same one every
     * activity in a test uses.
     */
    private fun app() = MyVodafoneApp.getAppComponent(org.robolectric.RuntimeEnvironment.getApplication())

    private fun start(): FragmentActivity {
        // Only create and start run at first, so the first fragment can be checked before the
        // activity resumes.
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        // The splash must be the last fragment added at this point, so the flow is known to begin
        // at the splash.
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.lastOrNull() is SplashFragment)
        controller.postCreate(null).resume().visible()
        screens.shoot(activity, "splash")
        return activity
    }

    /** Waits until the screen of that class is shown, draws it and returns it. */
    private fun reach(activity: FragmentActivity, name: String, shot: String): androidx.fragment.app.Fragment {
        // Matching by simple name means a renamed screen class makes this wait fail.
        idleUntil { shown(activity)?.javaClass?.simpleName == name }
        val fragment = shown(activity)
        screens.shoot(activity, shot)
        assertEquals(name, fragment?.javaClass?.simpleName)
        // A screen with no texts is treated as drawn blank and fails the test.
        assertTrue(shownTexts(fragment!!.requireView()).toString(), shownTexts(fragment.requireView()).isNotEmpty())
        return fragment
    }

    /**
     * Buttons that are hidden are left out, so only buttons a user could press are counted.
     */
    private fun buttons(activity: FragmentActivity): List<Button> = viewsOf(shown(activity)!!.requireView()).filterIsInstance<Button>().filter { it.isShown }

    private fun switches(view: android.view.View): List<AdvancedSwitchView> = viewsOf(view).filterIsInstance<AdvancedSwitchView>()

    /**
     * The walk is depth-first, with the view itself first and then each child's subtree in child
     * order.
     */
    private fun viewsOf(view: android.view.View): List<android.view.View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it)) } else emptyList()
}
