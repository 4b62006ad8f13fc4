/*
 * Robolectric tests of the ways a link reaches the app. These include an intent on a cold start, a
 * push message's notification, links delivered to the running activity, and a payment page's
 * redirect back. They also cover a web page given the session cookie, analytics calls recorded by
 * MobileCore, a survey offered through Tealium, a shake game and the rating popup after an offer's
 * success. Each test starts Backend and installs AndroidKeyStoreStandIn, signs in, then polls with
 * idleUntil. returnToApp and offerTheRatingPopup hold the shared sequences. Backend's state() and
 * billing() are set before an action and read after it.
 */
package links

import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.billpayment.ui.BillPaymentFragment
import app.ui.screens.LoginFragment
import belmevia.BelmeViaFragment
import billpaymentconfirm.PaymentViewModel
import com.tealium.library.Tealium
import dortaren.DortaRenFragment
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import offer.details.OfferDetailsFragment
import offerconfirm.OfferOperationConfirmFragment
import org.json.JSONObject
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import simpleresult.SimpleResultFragment
import start.all
import start.button
import rating.RatingDialogFragment
import start.find
import start.shownTexts
import start.signInController
import start.tap
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.widget.CompoundButton
import android.view.View
import android.view.ViewGroup
import app.dashboard.DashboardFragment
import app.settings.analytics.PrivacyAnalyticsFragment
import app.webview.WebViewFragment
import backend.Backend
import bill.BillFragment
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.messaging.RemoteMessage
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.utils.push.MVAFirebaseMessagingService
import navigation.DeepLinks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import settings.ui.SettingsFragment
import start.typeSignIn
import start.appLink
import start.Screens
import start.idleUntil
import start.shown
import start.signIn
import start.tapEnabled

/**
 * Links into the app: a link from outside on a cold start, a push message's link, a web page with the
 * session cookie, and the analytics that screen visits send. Screens are drawn as links-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LinksTest {
    /**
     * Every picture drawn by this class is prefixed with links-.
     */
    private val screens = Screens("links-")
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun anOutsideLinkOpensItsScreenAfterSignIn() {
        // An app that has been through onboarding, started by a link from outside.
        MyVodafoneApp.getAppComponent(context).notificationService.setOnboardingFinished()
        // The intent is given when the activity is built, so MainActivity has it from creation, as
        // on a cold start.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink(context, R.string.deep_link_settings)))
        // setup() runs the activity through create, start and resume, leaving it on the sign-in
        // screen with the link pending.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // typeSignIn's block receives the activity, drawing the sign-in screen while the link
        // waits behind it.
        typeSignIn(activity, Backend.USERNAME, Backend.PASSWORD) { screens.shoot(it, "link-login") }
        idleUntil { shown(activity) is SettingsFragment }
        screens.shoot(activity, "link-settings")
        assertTrue(shown(activity).toString(), shown(activity) is SettingsFragment)
    }

    @Test
    fun aPushMessagesNotificationOpensItsLinkAfterSignIn() {
        MyVodafoneApp.getAppComponent(context).notificationService.setOnboardingFinished()
        // The RemoteMessage is built from a bundle of data keys. deep_link carries the bill link
        // that the notification must keep.
        val message = RemoteMessage(Bundle().apply {
            putString("from", "push")
            putString("body", "Your new bill is here")
            putString("deep_link", appLink(context, R.string.deep_link_bill))
        })
        // The service is created through Robolectric and called directly in place of a delivery.
        // It must post exactly one notification.
        Robolectric.buildService(MVAFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        // The tap starts the app with the message's link.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notifications[0].contentIntent).savedIntent).setup().get()
        typeSignIn(activity, Backend.USERNAME, Backend.PASSWORD)
        // The bill opens only after sign-in, which shows the link was kept through it.
        idleUntil { shown(activity) is BillFragment }
        screens.shoot(activity, "push-bill")
        assertTrue(shown(activity).toString(), shown(activity) is BillFragment)
    }

    @Test
    fun aWebPageOnAWhitelistedHostGetsTheSessionCookie() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val cookies = CookieManager.getInstance()
        val authHost = "https://auth.operator.example/"
        // webViewLink is the web screen's link. url names the page to load, and forwardCredentials
        // asks for the session to go with it.
        val page = activity.deepLinkConfig.webViewLink()
        activity.navigator.showScreen(DeepLinks.buildDeepLinkDefaults(page, params = mapOf("url" to Backend.baseUrl() + "help", "forwardCredentials" to true)))
        // The cookie is looked up for authHost rather than for the page's own Backend host.
        idleUntil { cookies.getCookie(authHost).orEmpty().contains("session_id=") }
        screens.shoot(activity, "web-page")
        assertTrue(cookies.getCookie(authHost).orEmpty(), cookies.getCookie(authHost).orEmpty().contains("session_id="))
    }

    @Test
    fun screenVisitsAreTrackedAndCustomerDataStopsOnceAnalyticsIsOff() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        activity.navigator.showScreen(DeepLinks.buildDeepLinkDefaults(activity.deepLinkConfig.settingsPrivacyAnalyticsLink()))
        idleUntil { shown(activity) is PrivacyAnalyticsFragment }
        screens.shoot(activity, "privacy-analytics")
        // The tracked key is the screen name resource with "NMA:" in front of it.
        val screenName = "NMA:" + context.getString(R.string.screen_name_settings_privacy_analytics)
        assertTrue(MobileCore.getTrackedCalls().toString(), MobileCore.getTrackedCalls().any { it.key == screenName })
        // findSwitch returns the first CompoundButton under the screen, depth-first.
        val switch = findSwitch(shown(activity)!!.requireView())!!
        // lastSync takes the latest "User data sync" call, so each check sees the call made by the
        // switch change just before it.
        fun lastSync() = MobileCore.getTrackedCalls().last { it.key == "User data sync" }.value
        // Setting isChecked runs the switch's listener at once, so the sync call is already
        // recorded without idling.
        switch.isChecked = true
        assertNotEquals("N/A", lastSync()["custSegment"])
        switch.isChecked = false
        // With analytics off, custSegment carries "N/A" rather than the customer's value.
        assertEquals("N/A", lastSync()["custSegment"])
    }

    @Test
    fun eachLinkThatReachesTheRunningAppOpensItsScreen() {
        // Started by a link, signed in: the link's screen.
        MyVodafoneApp.getAppComponent(context).notificationService.setOnboardingFinished()
        val start = Intent(Intent.ACTION_VIEW, Uri.parse(appLink(context, R.string.deep_link_settings)))
        // The controller is kept so that later links can be delivered to this same activity
        // through returnToApp.
        val controller = Robolectric.buildActivity(MainActivity::class.java, start).setup()
        val activity = controller.get()
        typeSignIn(activity, Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is SettingsFragment }
        // Two more links reach the running app (a tap on a link elsewhere): each opens its screen.
        returnToApp(controller, appLink(context, R.string.deep_link_bill))
        idleUntil { shown(activity) is BillFragment }
        screens.shoot(activity, "second-link-bill")
        assertTrue(shown(activity).toString(), shown(activity) is BillFragment)
        // A plain return to the app keeps the bill: the start's link is not opened again.
        returnToApp(controller)
        // returnToApp's own fixed idle steps are the only wait here: a screen change would already
        // have shown.
        assertTrue(shown(activity).toString(), shown(activity) is BillFragment)
        // Settings opens here because the link arrives as a new intent, not because of the start
        // intent, which the plain return just now did not replay.
        returnToApp(controller, appLink(context, R.string.deep_link_settings))
        idleUntil { shown(activity) is SettingsFragment }
        screens.shoot(activity, "third-link-settings")
        assertTrue(shown(activity).toString(), shown(activity) is SettingsFragment)
    }

    @Test
    fun aLinkThatReachesTheSignInScreenOpensAfterSignIn() {
        MyVodafoneApp.getAppComponent(context).notificationService.setOnboardingFinished()
        // No intent is given, so the app starts on its own and, without a session, shows
        // LoginFragment.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { shown(activity) is LoginFragment }
        returnToApp(controller, appLink(context, R.string.deep_link_bill))
        // Without a session the link waits behind the sign-in.
        var steps = 0
        // The counter makes idleUntil run eight steps and then stop. This gives the link time to
        // act before checking that sign-in is still shown.
        idleUntil { ++steps > 8 }
        assertTrue(shown(activity).toString(), shown(activity) is LoginFragment)
        typeSignIn(activity, Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is BillFragment }
        screens.shoot(activity, "link-at-sign-in-bill")
        assertTrue(shown(activity).toString(), shown(activity) is BillFragment)
    }

    @Test
    fun thePaymentPagesExitLinksOpenTheirResultWhoseButtonClosesIt() {
        // signInController returns the controller, so returnToApp can later deliver the page's
        // link to the same activity.
        val controller = signInController(Backend.USERNAME, Backend.PASSWORD)
        val activity = controller.get()
        idleUntil { shown(activity) is DashboardFragment }
        // Each exit is paired with the description its result screen must show.
        val exits = listOf(
            "cancel" to "Megszakítottad a fizetést.",
            "failure" to "A fizetés nem sikerült a fizetési oldalon.",
            "timeout" to "A fizetési oldal időtúllépés miatt bezárult.")
        for ((exit, description) in exits) {
            // The user pays a bill and leaves the payment page (opened in the browser) by its exit.
            Backend.state().leaveNextPaymentPage(exit)
            // tail appends the bill payment start, for 8990 HUF, to the bill link.
            activity.navigator.showScreen(appLink(context, R.string.deep_link_bill, tail = "/bill/payment/start?amountValue=8990&amountCurrency=HUF"))
            idleUntil { shown(activity) is BillPaymentFragment && shownTexts(activity.window.decorView).contains("**** 4242") }
            buttonWith(activity.window.decorView, activity.getString(R.string.billpay_author_pay_bill_button_text))!!.tapEnabled()
            // The confirm button is matched on the fixed part "fizetése" of its label only.
            idleUntil { shown(activity) is PaymentViewModel && buttonWith(activity.window.decorView, "fizetése") != null }
            buttonWith(activity.window.decorView, "fizetése")!!.tapEnabled()
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val browser = URL(shadowOf(activity).nextStartedActivity.data.toString()).openConnection() as HttpsURLConnection
            browser.sslSocketFactory = Backend.sslSocketFactory()
            browser.instanceFollowRedirects = false
            // Location is the app link the page sends back to, and its path must end with the
            // exit's name.
            val back = browser.getHeaderField("Location")
            assertTrue(back, back.startsWith(appLink(context, R.string.deep_link_payment, tail = "/billPayment/simple/result/$exit")))
            // The page's link reaches the running app: the result of the operation in that state.
            returnToApp(controller, back)
            // Waiting on this exit's own description keeps a result from an earlier round from
            // being taken.
            idleUntil { shown(activity) is SimpleResultFragment && shownTexts(activity.window.decorView).contains(description) }
            screens.shoot(activity, "payment-$exit")
            assertTrue(shownTexts(activity.window.decorView).toString(), shownTexts(activity.window.decorView).containsAll(listOf("A fizetés nem sikerült", description)))
            // "Vissza" closes the result, and the next round starts from the screen this leaves.
            button(activity.window.decorView, "Vissza")!!.tapEnabled()
            idleUntil { shown(activity) !is SimpleResultFragment }
            assertTrue(shown(activity).toString(), shown(activity) !is SimpleResultFragment)
        }
        // Nothing was put to the billing.
        assertEquals(emptyList<backend.Billing.Charge>(), Backend.billing().charges())
    }

    @Test
    fun theSurveyThatTheTagManagementTriggersOpensItsPage() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        // The tag management offers the survey once the help page is closed (by back, which the page allows).
        val survey = Backend.baseUrl() + "public/page/survey"
        // The rule is registered before the help page opens, so closing the page finds it. The
        // JSON gives the dialog's title, message and the survey url.
        Tealium.getInstance("acmetel").invokeOnView("help completed", "tnps",
            JSONObject(mapOf("title" to "How did we do?", "message" to "Tell us in two minutes.", "url" to survey)))
        // backEnabled lets back close the page. trackTealiumFAQClosedEvent ties the close to the
        // event the rule above waits on.
        val help = DeepLinks.buildDeepLinkDefaults(activity.deepLinkConfig.webViewLink(),
            params = mapOf("url" to Backend.baseUrl() + "public/page/help", "backEnabled" to true, "trackTealiumFAQClosedEvent" to true))
        activity.navigator.showScreen(help)
        idleUntil { shown(activity) is WebViewFragment }
        // Back closes the help page, which is what sets off the offer.
        activity.onBackPressed()
        // offered takes the last dialog still showing with the message, since other dialogs may
        // have been shown before it.
        fun offered() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && texts(it.window!!.decorView).contains("Tell us in two minutes.") }
        idleUntil { offered() != null }
        // The texts of every shown dialog are collected only for the failure message.
        val dialogs = ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) }
        val dialog = offered()
        assertTrue(dialogs.toString(), dialog != null && texts(dialog.window!!.decorView).contains("How did we do?"))
        // The dialog draws in its own window, so its decor view is passed to shoot.
        screens.shoot(activity, "survey-offer", dialog!!.window!!.decorView)
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).tapEnabled()
        idleUntil { shown(activity) is WebViewFragment }
        screens.shoot(activity, "survey")
        // The opened page's "url" argument must be exactly the survey url given in the rule.
        assertEquals(survey, shown(activity)!!.arguments?.getString("url"))
    }

    @Test
    fun theGameFillsWithShakesAndItsMessageOpensTheChannelsNextOffer() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        // The phone's accelerometer.
        val sensors = context.getSystemService(SensorManager::class.java)
        // The sensor is added to the SensorManager before the game opens, so the game finds an
        // accelerometer when it registers.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        // appLink joins the good-things link with the game's part.
        activity.navigator.showScreen(appLink(context, R.string.deep_link_good_things, R.string.deep_link_good_things_game))
        val message = "Koppints ide, és nyisd ki a meglepetésed"
        idleUntil { find<BelmeViaFragment>(activity) != null && shownTexts(activity.window.decorView).contains(message) }
        screens.shoot(activity, "game")
        // This is the first ProgressBar under the game's view, found depth-first.
        val progress = findProgress(find<BelmeViaFragment>(activity)!!.requireView())!!
        assertEquals(0, progress.progress)
        // Three shakes, half a second apart, fill it.
        for (expected in listOf(33, 66, 99)) {
            // 30 on both x and y, on top of gravity on z, gives a strong jolt. The same event is
            // sent for each shake.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(30f, 30f, 9.81f)).setTimestamp(0).build())
            // The real sleep lets wall-clock time pass, and idling the main looper for 600 ms runs
            // work posted with a delay. Together they separate the shakes.
            Thread.sleep(550)
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
            assertEquals(expected, progress.progress)
        }
        screens.shoot(activity, "game-shaken")
        // The message opens the surprise: the next offer of channel H.
        tap(activity.window.decorView, message)
        idleUntil { find<OfferDetailsFragment>(activity) != null && shownTexts(activity.window.decorView).contains("Home TV bundle") }
        screens.shoot(activity, "game-offer")
        assertTrue(shownTexts(activity.window.decorView).toString(), shownTexts(activity.window.decorView).contains("Home TV bundle"))
    }

    @Test
    fun aChannelHOffersSuccessOffersTheRatingPopupWithItsTexts() {
        val activity = offerTheRatingPopup()
        // popup looks the fragment up again on each call, so it turns null once the fragment is
        // dismissed.
        fun popup() = ratingPopup(activity)
        idleUntil { popup()?.view != null }
        val popupTexts = texts(popup()!!.requireView())
        assertTrue(popupTexts.toString(), popupTexts.containsAll(listOf("Tetszik az alkalmazás?", "Értékelem", "Kitöltöm a kérdőívet", "Most nem")))
        // Not now closes it.
        popup()!!.binding.firstButton.tapEnabled()
        // After dismissal the fragment leaves the fragment manager, so ratingPopup finds none.
        idleUntil { popup() == null }
        assertTrue(popup().toString(), popup() == null)
    }

    @Test
    fun theRatingPopupsSurveyButtonOpensTheSurveyPage() {
        val activity = offerTheRatingPopup()
        idleUntil { ratingPopup(activity)?.view != null }
        // The popup draws in its dialog's window, so that decor view is what gets drawn.
        screens.shoot(activity, "rating-popup", ratingPopup(activity)!!.dialog!!.window!!.decorView)
        // thirdButton is the survey button here.
        ratingPopup(activity)!!.binding.thirdButton.tapEnabled()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The survey link is read from configuration by its key, and the !! fails the test when
        // none is set.
        val survey = MyVodafoneApp.getAppComponent(activity).timeProvider.getLink("rating_popup_survey_button_link_android")!!
        val page = shadowOf(activity).nextStartedActivity?.dataString.orEmpty()
        // The page opened must begin with the configured link, and that link must itself end with
        // the survey path.
        assertTrue(page, survey.endsWith("/public/page/survey") && page.startsWith(survey))
    }

    /** From the start to a channel H offer's success; back on its result, the rating popup is offered. */
    private fun offerTheRatingPopup(): MainActivity {
        val controller = signInController(Backend.USERNAME, Backend.PASSWORD)
        val activity = controller.get()
        idleUntil { shown(activity) is DashboardFragment }
        // tail opens offer OF-3 of channel H.
        activity.navigator.showScreen(appLink(context, R.string.deep_link_offer, tail = "/H/OF-3"))
        idleUntil { find<OfferDetailsFragment>(activity) != null && button(activity.window.decorView, "Activate") != null }
        button(activity.window.decorView, "Activate")!!.tapEnabled()
        idleUntil { find<OfferOperationConfirmFragment>(activity) != null }
        find<OfferOperationConfirmFragment>(activity)!!.binding.confirmButton.tapEnabled()
        // The wait covers both the success screen and Backend's record that OF-3 was accepted.
        idleUntil { find<DortaRenFragment>(activity) != null && Backend.state().offerState("OF-3") == "accepted" }
        var steps = 0
        // Four more idle steps let the result settle before it is drawn.
        idleUntil { ++steps > 4 }
        screens.shoot(activity, "good-things-result")
        // Back on the result (the user returns to the app), the rating popup is offered.
        controller.pause().resume()
        return activity
    }

    /**
     * Returns the last RatingDialogFragment among all of the activity's fragments, or null when
     * there is none.
     */
    private fun ratingPopup(activity: MainActivity) =
        all(activity.supportFragmentManager.fragments).filterIsInstance<RatingDialogFragment>().lastOrNull()

    /** The texts of the TextViews under view (a dialog's window included). */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown button under view whose text contains part. */
    private fun buttonWith(view: View, part: String): Button? = when {
        // A hidden view cuts off its whole subtree, so a button inside a hidden container is never
        // returned.
        !view.isShown -> null
        // The text is matched by containment, case-sensitive, so part can be any piece of the
        // label.
        view is Button -> view.takeIf { it.text.contains(part) }
        // Children are searched in order and the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonWith(view.getChildAt(it), part) }
        else -> null
    }

    /**
     * Depth-first in child order, returning the first ProgressBar, or null.
     */
    private fun findProgress(view: View): ProgressBar? = when (view) {
        is ProgressBar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findProgress(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Depth-first in child order, returning the first CompoundButton, or null.
     */
    private fun findSwitch(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSwitch(view.getChildAt(it)) }
        else -> null
    }

    /** The user returns to the app (paused meanwhile), with a link if one is given, as the system delivers it. */
    private fun returnToApp(controller: org.robolectric.android.controller.ActivityController<MainActivity>, link: String? = null) {
        // Pause, new intent, resume: the order in which a link reaches a running activity.
        controller.pause()
        // Without a link nothing is delivered, and the resume alone is the return.
        link?.let { controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        controller.resume()
        var steps = 0
        // A fixed eight idle steps rather than a condition, since callers check different outcomes
        // afterwards, including that nothing changed.
        idleUntil { ++steps > 8 }
    }
}
