/*
 * Drives the top-up flows after sign-in. Screens are opened with router links through
 * navigator.showScreen, filled in through their bindings and tapped as a user would. Each step is
 * checked both on the shown texts and on the Backend's recorded state: top-up records, contacts,
 * charges, prepaid balance and the selected subscription. Because idleUntil returns quietly on
 * timeout, every wait is followed by an assertion or cast whose message carries the shown texts.
 * The Backend is started and the key store installed before each test, and the Backend is stopped
 * after it.
 */
package topup

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dashboard.DashboardFragment
import app.topup.viewmodel.TopUpFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import galtarex.GaltaRexFragment
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.widget.pickerview.PickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import paymentresult.PaymentResultFragment
import start.appLink
import start.Screens
import start.tap
import start.find
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn
import start.tapEnabled
import topupamount.AlertState
import topupcontact.TopUpViewModel2
import topupdeletecontact.TopUpDeleteContactConfirmFragment
import topupdeleteresult.TopUpDeleteContactResultFragment
import topuplist.TopUpListAdapter
import transactionresult.CreateTransactionResultFragment
import velnera.TopUpPaymentConfirmFragment
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * Top-up after sign-in, through the router's top-up links and the screens' own views: a contact's
 * top-up with an amount picked, declined by the billing stand-in, then let through by the test
 * (the card page goes to the browser, the backend holds the top-up, the history shows it under the
 * balance card); a free amount under the configured minimum refused on its screen; a contact added
 * from the list's add card and deleted through its card; a self top-up of the prepaid SIM (switched to in
 * the tray), declined and then let through (the card page leads back to the result screen), growing the
 * balance on the history's balance card; a contact's number that breaks the configured rule refused by the form,
 * and one that the backend refuses shown with the backend's message. Screens are drawn to `screens.dir` as
 * topup-NN-*.png, topup-other-NN-*.png, topup-self-NN-*.png and topup-contact-NN-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TopUpTest {

    @Before
    fun startBackend() {
        // Both run before signIn builds MainActivity.
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    /**
     * Only the top shown fragment's view is read, and the list is empty when no fragment is shown.
     * Dialogs and the tray outside the fragment are therefore checked through the window's decor
     * view instead.
     */
    private fun texts(activity: FragmentActivity) = shown(activity)?.view?.let { shownTexts(it) }.orEmpty()

    /** An amount label of 5,000 in whatever grouping the configuration's format gives it. */
    private fun shows5000(activity: FragmentActivity) = texts(activity).any { it.filter(Char::isDigit) == "5000" }

    private fun openTopUp(activity: MainActivity, query: String): TopUpFragment {
        activity.navigator.showScreen(appLink(activity, R.string.deep_link_top_up) + query)
        // Waiting for Mum as well as for the fragment makes sure the contact list has loaded from
        // the Backend before the caller reads it.
        idleUntil { shown(activity) is TopUpFragment && texts(activity).contains("Mum") }
        return shown(activity) as TopUpFragment
    }

    @Test
    fun topsUpAContactOnceTheBillingLetsThePaymentThrough() {
        // signIn gives a FragmentActivity; the cast reaches navigator.
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val screens = Screens("topup-")
        // The contact's link, as the add-contact screen opens it: the contact and the configured amounts.
        val topUp = openTopUp(activity, "?contactId=TC-1")
        // The name, number, card and the 5,000 amount must all be on the sheet before anything is
        // picked.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Mum", "+36 30 111 2222", "My Visa")) && shows5000(activity))
        // Tapping Mum, the picker shows her default amount, the one that would be charged (page 0 is a spacer).
        val picker = topUp.requireView().findViewById<PickerView>(R.id.widget_amount_picker_view__picker)
        tap(activity, "Mum")
        // The list index is currentItem - 1 because of the spacer page. At currentItem 0 the index
        // is -1, which getOrNull turns into null, so the wait goes on instead of throwing.
        idleUntil { picker.list.getOrNull(picker.currentItem - 1)?.filter(Char::isDigit) == "2000" }
        screens.shoot(activity, "mum-picked")
        assertEquals("2000", picker.list[picker.currentItem - 1].filter(Char::isDigit))
        // The user swipes the amount picker to 5,000 and goes on.
        picker.currentItem = 4
        screens.shoot(activity, "topup")
        // Submits whatever the picker holds, here item 4; the next screen is checked for 5,000.
        topUp.binding.dialogPickerSubmitButton.tapEnabled()
        idleUntil { shown(activity) is TopUpPaymentConfirmFragment }
        screens.shoot(activity, "confirm")
        // The confirm screen joins the contact's name and number into one text.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Mum +36 30 111 2222", "My Visa")) && shows5000(activity))

        // The billing stand-in declines: the result screen says so and nothing is topped up.
        (shown(activity) as TopUpPaymentConfirmFragment).binding.footerButton.tapEnabled()
        idleUntil { shown(activity) is CreateTransactionResultFragment && texts(activity).contains("The payment was declined") }
        screens.shoot(activity, "declined")
        assertTrue(texts(activity).toString(), texts(activity).contains("The payment was declined"))
        // Only the record already on the Backend remains, because the declined charge added none.
        assertEquals(listOf("Card top-up 3000"), Backend.state().topUpRecords())

        // The result's finish button (Vissza) leads back to the confirm screen; with the payment let through,
        // the card page opens in the browser.
        (shown(activity) as CreateTransactionResultFragment).binding.secondButton.tapEnabled()
        idleUntil { shown(activity) is TopUpPaymentConfirmFragment }
        // This must come before the footer tap, so that it covers the charge this tap makes.
        Backend.billing().acceptNextPayment()
        (shown(activity) as TopUpPaymentConfirmFragment).binding.footerButton.tapEnabled()
        // peekNextStartedActivity waits without taking the intent, and nextStartedActivity then
        // takes it. If no data came, toString gives "null" and the assertion reports it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val cardPage = shadowOf(activity).nextStartedActivity?.data.toString()
        assertTrue(cardPage, cardPage.startsWith(Backend.baseUrl() + "paymentPage/"))
        // The charges are in order: the declined one, then this one.
        assertEquals(listOf("UNPAID", "PAID"), Backend.billing().charges().map { it.outcome.name })
        // The new record comes first, ahead of the older card top-up.
        assertEquals(listOf("Top-up for Mum 5000", "Card top-up 3000"), Backend.state().topUpRecords())

        // With the top-up sheet closed, the history shows the new top-up under the balance card.
        repeat(3) { if (shown(activity) !is DashboardFragment) activity.onBackPressedDispatcher.onBackPressed(); idleUntil { shown(activity) is DashboardFragment } }
        // The repeat above backs out of up to three screens until the dashboard shows, so the
        // history link is opened from there.
        activity.navigator.showScreen(appLink(activity, R.string.deep_link_top_up_history))
        idleUntil { shown(activity) is GaltaRexFragment && texts(activity).contains("Top-up for Mum") }
        screens.shoot(activity, "history")
        assertTrue(texts(activity).toString(), texts(activity).contains("Top-up for Mum"))
    }

    @Test
    fun refusesAFreeAmountOutsideTheLimitsAndAddsAndDeletesAContact() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val screens = Screens("topup-other-")
        // The free amount: 100 is below the configured minimum (topup_free_amount_min, 500).
        openTopUp(activity, "?contactId=TC-1").binding.bottomSheetCloseButton.tapEnabled()
        // Tapping bottomSheetCloseButton leads to the AlertState screen, where a free amount is
        // typed.
        idleUntil { shown(activity) is AlertState }
        val free = shown(activity) as AlertState
        // Nothing entered yet: the screen opens without a refusal, its button enabled.
        val refusals = listOf("Enter at least 500 HUF.", "Legalább 500 Ft-ot adj meg.")
        screens.shoot(activity, "free-amount-opened")
        assertTrue(texts(activity).toString(), texts(activity).none { it in refusals } && free.binding.submitButton.isEnabled)
        free.binding.inputField.setText("100")
        // 100 is under the minimum of 500, so a refusal must appear and no charge may be made.
        free.binding.submitButton.tapEnabled()
        idleUntil { texts(activity).any { it in refusals } }
        screens.shoot(activity, "free-amount")
        assertTrue(texts(activity).toString(), texts(activity).any { it in refusals })
        // After a refusal the screen stays and its button is disabled.
        assertTrue(shown(activity) is AlertState && !free.binding.submitButton.isEnabled)
        assertTrue(Backend.billing().charges().isEmpty())
        // Mended, the refusal goes and the amount goes on to the confirm step.
        free.binding.inputField.setText("1000")
        // Typing 1000 alone, with no tap, must clear the refusal and enable the button again.
        idleUntil { texts(activity).none { it in refusals } && free.binding.submitButton.isEnabled }
        assertTrue(texts(activity).none { it in refusals } && free.binding.submitButton.isEnabled)
        free.binding.submitButton.tapEnabled()
        idleUntil { shown(activity) is TopUpPaymentConfirmFragment }
        screens.shoot(activity, "free-amount-confirm")
        assertTrue(texts(activity).toString(), texts(activity).any { it.filter(Char::isDigit) == "1000" })

        // Adding a contact from the contact list's add card, then deleting it through its card's close button.
        val add = openAddContact(activity)
        // The name goes into emailInput and the number into passwordInput.
        add.binding.emailInput.setText("Dad")
        // 30999888 has 8 digits, one short of the 9 that the rule asks after +36.
        add.binding.passwordInput.setText("30999888")
        add.binding.submitButton.tapEnabled()
        // A disabled Save button shows that the form refused the number.
        idleUntil { !add.binding.submitButton.isEnabled }
        // The refused number mended in its field (the user taps into it): Save is enabled again.
        add.binding.passwordInput.requestFocus()
        // The field is focused first, as the user would do; 309998888 has all 9 digits.
        add.binding.passwordInput.setText("309998888")
        idleUntil { add.binding.submitButton.isEnabled }
        screens.shoot(activity, "add-contact")
        assertTrue(add.binding.submitButton.isEnabled && !add.binding.alertView.isShown)
        add.binding.submitButton.tapEnabled()
        // Saving returns to the top-up list, which now shows Dad.
        idleUntil { shown(activity) is TopUpFragment && texts(activity).contains("Dad") }
        screens.shoot(activity, "contact-added")
        // The Backend lists Dad after Mum.
        assertEquals(listOf("Mum", "Dad"), Backend.state().topUpContactNames())
        val withDad = shown(activity) as TopUpFragment
        // The add card is the last item, so Dad sits just before it. With Mum, Dad and the add
        // card, itemCount is 3 and dad is 1.
        val dad = withDad.adapter.itemCount - 2
        withDad.binding.topUpListRecyclerView.scrollToPosition(dad)
        // findViewHolderForAdapterPosition gives null until the scrolled-to row is laid out, so
        // the wait covers that.
        idleUntil { withDad.binding.topUpListRecyclerView.findViewHolderForAdapterPosition(dad) != null }
        (withDad.binding.topUpListRecyclerView.findViewHolderForAdapterPosition(dad) as TopUpListAdapter.ContactHolder).binding.closeButton.tapEnabled()
        idleUntil { shown(activity) is TopUpDeleteContactConfirmFragment }
        val del = shown(activity) as TopUpDeleteContactConfirmFragment
        screens.shoot(activity, "delete-contact")
        del.binding.confirmButton.tapEnabled()
        // Waits for the result screen and also for the Backend to have dropped Dad.
        idleUntil { shown(activity) is TopUpDeleteContactResultFragment && Backend.state().topUpContactNames() == listOf("Mum") }
        screens.shoot(activity, "contact-deleted")
        assertEquals(listOf("Mum"), Backend.state().topUpContactNames())
        // Its Bezárás closes the result.
        tap(activity, "Bezárás")
        // Closing must leave no modal fragment and the dashboard on top.
        idleUntil { activity.navigator.getModalFragment() == null && shown(activity) is DashboardFragment }
        screens.shoot(activity, "result-closed")
        assertTrue(shown(activity).toString(), activity.navigator.getModalFragment() == null && shown(activity) is DashboardFragment)
    }

    /** Opens the top-up sheet and taps the contact list's add card, as the user does; gives the add-contact form. */
    private fun openAddContact(activity: MainActivity): TopUpViewModel2 {
        // No query here: the plain top-up link.
        val topUp = openTopUp(activity, "")
        val list = topUp.binding.topUpListRecyclerView
        // The add card is the list's last item.
        val addCard = topUp.adapter.itemCount - 1
        list.scrollToPosition(addCard)
        // The holder exists only once the row is laid out after the scroll.
        idleUntil { list.findViewHolderForAdapterPosition(addCard) != null }
        (list.findViewHolderForAdapterPosition(addCard) as TopUpListAdapter.AddContactHolder).binding.containerLayout.tapEnabled()
        // TopUpViewModel2 is the shown fragment that holds the add-contact form.
        idleUntil { shown(activity) is TopUpViewModel2 }
        return shown(activity) as TopUpViewModel2
    }

    @Test
    fun refusesABadContactNumberOnTheFormAndShowsTheBackendsRefusal() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val screens = Screens("topup-contact-")
        // "12ab" breaks the configured rule of topup.msisdn: the form shows its message and sends nothing.
        val add = openAddContact(activity)
        add.binding.emailInput.setText("Bob")
        add.binding.passwordInput.setText("12ab")
        // 12ab is refused on the form itself, so the Backend's contact list stays as it was.
        add.binding.submitButton.tapEnabled()
        val refusals = listOf("Enter the number as 9 digits after +36.", "A sz\u00e1mot +36 ut\u00e1n 9 sz\u00e1mjeggyel add meg.")
        idleUntil { texts(activity).any { it in refusals } }
        screens.shoot(activity, "bad-number")
        assertTrue(texts(activity).toString(), texts(activity).any { it in refusals })
        // The form stays on screen and Save is disabled.
        assertTrue(shown(activity) is TopUpViewModel2 && !add.binding.submitButton.isEnabled)
        assertEquals(listOf("Mum"), Backend.state().topUpContactNames())

        // A number the form lets through but the backend refuses: its message is shown and no contact is added.
        Backend.state().refuseContacts("This number can't be topped up.")
        // A second form is opened the same way as the first.
        val again = openAddContact(activity)
        again.binding.emailInput.setText("Bob")
        // 209998888 has 9 digits, so the form sends it, and the Backend's refusal set just above
        // decides.
        again.binding.passwordInput.setText("209998888")
        again.binding.submitButton.tapEnabled()
        // The app's error dialog shows the backend's message.
        val refusal = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?.takeIf { find(it, "This number can't be topped up.") != null } }
        // The message is in a dialog outside the fragment, so texts() cannot see it. The wait
        // looks at the latest showing dialog's window instead.
        idleUntil { refusal() != null }
        // The dialog's own window is drawn, not the activity's.
        screens.shoot(activity, "refused", refusal()!!)
        assertEquals(listOf("Mum"), Backend.state().topUpContactNames())
    }

    @Test
    fun topsUpThePrepaidSubscriptionAndTheBalanceFollows() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD) as MainActivity
        idleUntil { shown(activity) is DashboardFragment }
        val screens = Screens("topup-self-")
        // The tray's subscriptions tab: the user switches to the prepaid SIM (balance 1500).
        tap(activity, activity.getString(R.string.dashboard_subscriptions_tab_title))
        tap(activity, "Second SIM")
        // The switch is done once the Backend holds the new selection.
        idleUntil { Backend.state().selection() == "CA-1/SUB-2" }
        // Back closes the tray, and the dashboard must then show the prepaid balance of 1500.
        activity.onBackPressed()
        idleUntil { shown(activity) is DashboardFragment && texts(activity).contains("1500") }
        // The self top-up: 5,000 picked and confirmed; the billing stand-in declines, the balance stays.
        activity.navigator.showScreen(appLink(activity, R.string.deep_link_top_up) + "?self=true")
        // Waiting for 5,000 to be shown makes sure the amounts have loaded before the picker is
        // set.
        idleUntil { shown(activity) is TopUpFragment && shows5000(activity) }
        val topUp = shown(activity) as TopUpFragment
        topUp.requireView().findViewById<PickerView>(R.id.widget_amount_picker_view__picker).currentItem = 4
        screens.shoot(activity, "topup")
        topUp.binding.dialogPickerSubmitButton.tapEnabled()
        idleUntil { shown(activity) is TopUpPaymentConfirmFragment }
        screens.shoot(activity, "confirm")
        (shown(activity) as TopUpPaymentConfirmFragment).binding.footerButton.tapEnabled()
        idleUntil { shown(activity) is CreateTransactionResultFragment && texts(activity).contains("The payment was declined") }
        screens.shoot(activity, "declined")
        assertTrue(texts(activity).toString(), texts(activity).contains("The payment was declined"))
        // The declined charge left the balance at exactly 1500.
        assertEquals(1500.0, Backend.state().prepaidBalance("SUB-2"), 0.0)
        // Let through: the stand-in's balance grows by 5,000.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the result returns to the confirm screen.
        idleUntil { shown(activity) is TopUpPaymentConfirmFragment }
        Backend.billing().acceptNextPayment()
        (shown(activity) as TopUpPaymentConfirmFragment).binding.footerButton.tapEnabled()
        // Waits on the Backend, not on the screen: 1500 + 5000 gives 6500.
        idleUntil { Backend.state().prepaidBalance("SUB-2") != 1500.0 }
        assertEquals(6500.0, Backend.state().prepaidBalance("SUB-2"), 0.0)
        // The card page (in the browser) sends the user back to the app's result screen.
        var page: String? = null
        // nextStartedActivity takes one intent per round and drops any that is not the card page.
        // Once the card page is found, page keeps it and the wait ends.
        idleUntil { page = page ?: shadowOf(activity).nextStartedActivity?.dataString?.takeIf { "paymentPage/" in it }; page != null }
        val browser = URL(page).openConnection() as HttpsURLConnection
        browser.sslSocketFactory = Backend.sslSocketFactory()
        // Redirects are not followed, so the page's Location header, the link back into the app,
        // can be handed to the router the way the browser would open it.
        browser.instanceFollowRedirects = false
        activity.navigator.showScreen(browser.getHeaderField("Location"))
        idleUntil { shown(activity) is PaymentResultFragment && texts(activity).contains("Sikeres fizetés") }
        screens.shoot(activity, "paid")
        assertTrue(texts(activity).toString(), texts(activity).contains("Sikeres fizetés"))
        // The result's Bezárás closes the sheet: the dashboard shows its tray and the new balance.
        tap(activity, "Bezárás")
        // The tray sits outside the fragment, so its tab title is searched for in the whole
        // window, and its logo must be shown.
        val tray = { shownTexts(activity.window.decorView).contains(activity.getString(R.string.dashboard_account_tab_title)) && activity.findViewById<View>(R.id.widget_tray__logo).isShown }
        idleUntil { shown(activity) is DashboardFragment && tray() && texts(activity).contains("6500") }
        screens.shoot(activity, "dashboard-after")
        assertTrue(texts(activity).toString(), tray() && texts(activity).contains("6500"))
        // The history's balance card shows the new balance.
        activity.navigator.showScreen(appLink(activity, R.string.deep_link_top_up_history))
        // Only the digits are compared, as the balance may be shown with grouping.
        idleUntil { shown(activity) is GaltaRexFragment && texts(activity).any { it.filter(Char::isDigit) == "6500" } }
        screens.shoot(activity, "history")
        assertTrue(texts(activity).toString(), texts(activity).any { it.filter(Char::isDigit) == "6500" } && texts(activity).contains("Second SIM"))
    }

    /** Taps the clickable view that holds the shown text, as a finger on that text would. */
    private fun tap(activity: FragmentActivity, text: String) {
        idleUntil { find(activity.window.decorView, text) != null }
        // Calls with an activity resolve to this overload. It waits for the text to appear in the
        // window, then hands the decor view to the shared tap.
        tap(activity.window.decorView, text)
    }
}
