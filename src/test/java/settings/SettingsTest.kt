/*
 * Drives the app end to end under Robolectric against Backend. Each test signs in, reaches a
 * settings screen through the navigator's deep links, acts on the real views, and waits with
 * idleUntil until the screen and the backend state agree before asserting on both. Small helpers
 * carry every step. views flattens a view tree and texts reads the shown screen's texts. open
 * follows a link and returns the fragment it shows, while close and tapToClose empty the
 * navigator's modal slot. The backend is started before and stopped after each test, and the
 * asserts rely on its starting data: cards PM-1 and PM-2 and billing account BA-1.
 */
package settings

import addcard.AddNewCardFragment
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.consents.SettingsConsentsFragment
import app.dashboard.DashboardFragment
import app.di2.DaggerAppComponent
import app.payment4.NormeTorFragment
import app.settings.analytics.PrivacyAnalyticsFragment
import app.settings.personalinfo.PersonalInfoFragment
import app.ui.callbacks2.SettingsViewModelHolder
import bill.BillFragment
import backend.Backend
import carddelete.CardDeleteConfirmFragment
import cardregistration.MainNavigatorHolder
import cardresult.CardOperationResultFragment
import consentsresult.ConsentsSaveResultFragment
import devicekeystore.AndroidKeyStoreStandIn
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import localization.LocalizationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import personalcontactresult.PersonalContactResultFragment
import recurring.RecurringDeleteFragment
import recurringadd.PaymentFlowViewModel as RecurringAddFragment
import recurringresult.RecurringOperationResultFragment
import settings.ui.SettingsFragment
import settingslanguage.PermissionOptionsHandler
import settingslanguageconfirm.SettingsLanguageConfirmFragment
import app.dashboard2.DashboardAccountFragment
import start.appLink
import start.button
import start.find
import start.tap
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn
import start.tapEnabled

/**
 * From the signed-in dashboard, the navigator opens the settings screens through their deep links
 * and the screens' own buttons: the contact e-mail is changed and kept, a consent is switched and
 * saved, privacy analytics is switched on and off, the language is switched to English (the
 * bills screen's configured texts follow) and back, the recurring payment of the billing account is
 * deleted and set up again, a card is added and one is deleted; each result is closed by its own
 * button, and the language and card delete confirmations are cancelled once by their second button.
 * Further: a card renamed and the recurring limit changed from the payment settings, a phone that is no
 * number refused by the contact form and a refused contact change, and the account menu's links to
 * settings, privacy analytics and the top-up screens. Each screen is drawn to `screens.dir` (default
 * target/screens) as settings-*NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {

    /**
     * Every test calls signIn first, which talks to Backend, so Backend must already be started.
     * AndroidKeyStoreStandIn.install is also called here so that it is in place before any sign-in
     * runs.
     */
    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    /**
     * JUnit runs this even when the test fails, so every Backend.start above is always paired with
     * a stop.
     */
    @After
    fun stopBackend() = Backend.stop()

    /**
     * Flattens a view tree depth first, each view before its children and the children in index
     * order; a leaf gives a one-element list. For a group holding two text views, the result is
     * [group, text1, text2]. Every lookup below that uses first or last therefore depends on this
     * order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Returns an empty list when no fragment is shown or the shown one has no view yet. An
     * idleUntil condition built on it then keeps waiting rather than throwing.
     */
    private fun texts(activity: FragmentActivity) = shown(activity)?.view?.let { shownTexts(it) } ?: emptyList()

    /** Opens a link through the app's navigator and waits until its screen is the one shown. */
    private inline fun <reified T> open(activity: FragmentActivity, link: String): T {
        (activity as MainActivity).navigator.showScreen(link)
        // The reified T lets the is check run at run time, so the wait ends only when the
        // navigator shows a fragment of exactly that type.
        idleUntil { shown(activity) is T }
        return shown(activity) as T
    }

    /** Closes the screen in the toast container as back does, and waits until it is gone. */
    private fun close(activity: FragmentActivity) {
        // Unlike tapToClose, this needs no button. It uses the navigator's refreshContent and
        // treats an empty modal slot as closed.
        val navigator = (activity as MainActivity).navigator
        navigator.refreshContent()
        idleUntil { navigator.getModalFragment() == null }
    }

    /** Taps the button that closes the shown screen (a result's button, a confirmation's cancel); waits until it is gone. */
    private fun tapToClose(activity: FragmentActivity, button: View) {
        // The stand-in's state changes before its answer reaches the screen: wait for the button, as the user does.
        idleUntil { button.isShown }
        // If the button never became shown, the test fails here rather than with a tap on a hidden
        // view.
        assertTrue(button.isShown)
        button.tapEnabled()
        // Closed means the navigator's modal slot is empty; the assertEquals repeats the
        // condition, so a wait that ends without it fails the test at this step.
        idleUntil { (activity as MainActivity).navigator.getModalFragment() == null }
        assertEquals(null, (activity as MainActivity).navigator.getModalFragment())
    }

    /** The titles of the tray's tabs. */
    private fun tabTitles(activity: FragmentActivity) = views(activity.window.decorView).filterIsInstance<hu.ixvoza.apps.widget.tray.TrayAction>()
        .flatMap { tab -> views(tab).filterIsInstance<TextView>().map { it.text.toString() } }

    /** The row of the shown list (the payment settings) that holds the view found by which. */
    private fun row(activity: FragmentActivity, which: (View) -> Boolean): View {
        // Takes the first shown view that matches, in the order views gives; first throws when
        // nothing matches, which fails the test.
        var v: View = views(shown(activity)!!.requireView()).first { it.isShown && which(it) }
        // Climbs to the direct child of the RecyclerView, which is the whole list row. The row's
        // other buttons, such as delete or edit, can then be found from a label inside it. The
        // match must lie inside a RecyclerView for the climb to stop.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Taps what the user taps: the nearest clickable view around the shown text. */
    private fun tapText(activity: FragmentActivity, text: String) {
        // Takes the first shown TextView whose text equals the given text, in the order views
        // gives.
        var v: View = views(shown(activity)!!.requireView()).first { it is TextView && it.isShown && it.text == text }
        // Labels in list rows often carry no listener of their own, so this climbs to the nearest
        // ancestor that has one. If none has a listener, the climb stops at the root, and the root
        // is tapped.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.tapEnabled()
    }

    @Test
    fun changesSettingsConsentsAnalyticsCardsAndRecurringPayment() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val navigator = (activity as MainActivity).navigator
        // The backend's state is read again by each call such as contactEmail, so the asserts see
        // what the app actually sent.
        val state = Backend.state()
        val screens = Screens("settings-")
        val settings = R.string.deep_link_settings
        val personal = R.string.deep_link_settings_personal_information
        // The link path is settings, then payment. It is spread with * into appLink wherever the
        // payment settings, or a screen below them, is opened.
        val payment = intArrayOf(settings, R.string.deep_link_settings_payment)

        // The settings screen lists the backend's settings menu.
        open<SettingsFragment>(activity, appLink(activity, settings))
        // The menu labels come from the backend, so they appear only after loading. Waiting for
        // them keeps the screenshot from showing an empty list.
        idleUntil { texts(activity).containsAll(listOf("Language", "Consents")) }
        screens.shoot(activity, "settings")
        // The message argument is the list of texts seen, so a failure shows what the screen did
        // display.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Language", "Consents")))

        // Contact: the e-mail is changed on the contact form, saved, and the personal information shows it.
        val contact = open<SettingsViewModelHolder>(activity, appLink(activity, settings, personal, R.string.deep_link_settings_personal_information_contact))
        // The form is filled from the backend's stored contact. Waiting for that value means the
        // form has loaded before the field is edited.
        idleUntil { contact.binding.fieldOneInput.text.toString() == "teszt.elek@example.com" }
        screens.shoot(activity, "contact")
        contact.binding.fieldOneInput.setText("elek@example.org")
        contact.binding.submitButton.tapEnabled()
        // The result says the contact is kept (in the language in use).
        val saved = listOf("Contact details saved", "El\u00e9rhet\u0151s\u00e9geid mentve")
        // Both languages' result titles are accepted. The language in use here is whatever the app
        // starts with, because the switch to English comes later.
        idleUntil { shown(activity) is PersonalContactResultFragment && texts(activity).any { it in saved } }
        screens.shoot(activity, "contact-saved")
        // Checks that the backend received the new e-mail, not merely that a result screen
        // appeared.
        assertEquals("elek@example.org", state.contactEmail())
        assertTrue(texts(activity).toString(), texts(activity).any { it in saved })
        tapToClose(activity, (shown(activity) as PersonalContactResultFragment).binding.actionButton)
        open<PersonalInfoFragment>(activity, appLink(activity, settings, personal))
        // The personal information is loaded again from the backend, so seeing the new address
        // proves that the saved value is served back.
        idleUntil { "elek@example.org" in texts(activity) }
        screens.shoot(activity, "personal-information")
        assertTrue(texts(activity).toString(), "elek@example.org" in texts(activity))

        // Consents: from the settings list, "yes" for marketing messages, then the list's save button.
        open<SettingsFragment>(activity, appLink(activity, settings))
        idleUntil { "Consents" in texts(activity) }
        // The tap goes to the row around the label, as a user's tap on the label would.
        tapText(activity, "Consents")
        // Radio buttons exist only once the consents have loaded, so the wait is for them rather
        // than only for the screen type.
        idleUntil { shown(activity) is SettingsConsentsFragment && views(shown(activity)!!.requireView()).any { it is RadioButton } }
        screens.shoot(activity, "consents")
        // Taps the first radio button labelled yes in view order. The asserts below show that this
        // is the CN-MKT consent: CN-MKT becomes yes while CN-PRF stays no.
        views(shown(activity)!!.requireView()).first { it is RadioButton && it.text == "yes" }.tapEnabled()
        // The list's save row is made again, enabled, once a consent is changed.
        val saveConsents = { views(shown(activity)!!.requireView()).filterIsInstance<android.widget.Button>().last() }
        // The saveConsents lambda runs its lookup on every call, so the button checked and then
        // tapped is the current last Button, not one found earlier.
        idleUntil { saveConsents().isEnabled }
        saveConsents().tapEnabled()
        // The result screen and the stored value are awaited together, since either one can arrive
        // first.
        idleUntil { shown(activity) is ConsentsSaveResultFragment && state.consentValue("CN-MKT") == "yes" }
        screens.shoot(activity, "consents-saved")
        assertEquals("yes", state.consentValue("CN-MKT"))
        assertEquals("no", state.consentValue("CN-PRF"))
        tapToClose(activity, (shown(activity) as ConsentsSaveResultFragment).binding.actionButton)

        // Privacy analytics: the switch turns it on, then off again; the stored choice follows.
        val privacy = open<PrivacyAnalyticsFragment>(activity, appLink(activity, settings, R.string.deep_link_settings_privacy_analytics))
        // The switch's effect is checked on the consent tracker taken from the app's Dagger
        // component, not on the switch itself.
        val store = (activity.component as DaggerAppComponent).consentTrackerProvider.get()
        privacy.binding.advancedSwitch.binding.switchView.tapEnabled()
        // Each assert follows its tap without any wait, so the tracker must already hold the
        // choice when the tap returns.
        assertTrue(store.isAnalyticsEnabled())
        privacy.binding.advancedSwitch.binding.switchView.tapEnabled()
        assertFalse(store.isAnalyticsEnabled())
        screens.shoot(activity, "privacy-analytics-off")

        // Language: English is chosen and confirmed, and the bills screen's configured label, its bills' periods and
        // the tray's tabs turn English; then back to Hungarian the same way.
        switchLanguage(activity, screens, LocalizationHelper.ENGLISH)
        open<BillFragment>(activity, appLink(activity, R.string.deep_link_bill))
        // The configured label of the billing account and the abbreviated month of a bill's period
        // show that the texts and the date format both follow the language.
        idleUntil { "Billing account: BA-1" in texts(activity) && texts(activity).any { "Nov." in it } }
        screens.shoot(activity, "bills-en")
        assertTrue(texts(activity).toString(), "Billing account: BA-1" in texts(activity) && texts(activity).any { "Nov." in it })
        // tabTitles searches the whole window's decor view, so the tray outside the shown fragment
        // is checked too.
        assertTrue(tabTitles(activity).toString(), tabTitles(activity).containsAll(listOf("Subscriptions", "Account")))
        switchLanguage(activity, screens, LocalizationHelper.HUNGARIAN)
        open<BillFragment>(activity, appLink(activity, R.string.deep_link_bill))
        // These are the same checks in Hungarian: the configured label and the lowercase month
        // abbreviation.
        idleUntil { "Sz\u00e1ml\u00e1z\u00e1si fi\u00f3k: BA-1" in texts(activity) && texts(activity).any { "nov." in it } }
        screens.shoot(activity, "bills-hu")
        assertTrue(texts(activity).toString(), "Sz\u00e1ml\u00e1z\u00e1si fi\u00f3k: BA-1" in texts(activity) && texts(activity).any { "nov." in it })
        assertTrue(tabTitles(activity).toString(), tabTitles(activity).containsAll(listOf("El\u0151fizet\u00e9sek", "Fi\u00f3k")))

        // Recurring payment: the payment screen's switch opens the deletion, which is confirmed ...
        open<NormeTorFragment>(activity, appLink(activity, *payment))
        // Waits for both starting cards and the recurring limit before acting on the list.
        idleUntil { texts(activity).containsAll(listOf("My Visa", "Backup card", "20,000 HUF")) }
        screens.shoot(activity, "payment")
        // The last Switch in view order is taken as the recurring payment's switch. With a payment
        // set, turning it opens the deletion.
        views(shown(activity)!!.requireView()).last { it is Switch }.tapEnabled()
        idleUntil { shown(activity) is RecurringDeleteFragment }
        screens.shoot(activity, "recurring-delete")
        (shown(activity) as RecurringDeleteFragment).binding.secondaryButton.tapEnabled()
        // On this confirmation, the secondary button performs the deletion; its effect is proven
        // when the backend no longer has a recurring payment for BA-1.
        idleUntil { shown(activity) is RecurringOperationResultFragment && !state.hasRecurringPayment("BA-1") }
        screens.shoot(activity, "recurring-deleted")
        assertFalse(state.hasRecurringPayment("BA-1"))
        tapToClose(activity, (shown(activity) as RecurringOperationResultFragment).binding.actionButton)
        // ... and set up again with the first card: a limit below the minimum is refused, the mended one set up.
        open<NormeTorFragment>(activity, appLink(activity, *payment))
        // With no recurring payment left, the same switch now opens the add form instead.
        views(shown(activity)!!.requireView()).last { it is Switch }.tapEnabled()
        idleUntil { shown(activity) is RecurringAddFragment }
        val recurring = shown(activity) as RecurringAddFragment
        // setUp finds the save button again by its label on each call. The !! fails the test if
        // that label is not in the form.
        val setUp = { button(recurring.requireView(), activity.getString(R.string.settings_payment_recurring_add_save_button_text))!! }
        recurring.binding.amountInput.requestFocus()
        recurring.binding.amountInput.setText("500")
        // 500 is below the minimum, so after the tap Save turns disabled and the alert is shown.
        setUp().tapEnabled()
        idleUntil { !setUp().isEnabled && recurring.binding.alertView.isShown }
        screens.shoot(activity, "recurring-refused")
        assertTrue(!setUp().isEnabled && recurring.binding.alertView.isShown)
        // The user leaves the field and taps into it again to mend the limit.
        recurring.binding.amountInput.clearFocus()
        recurring.binding.amountInput.requestFocus()
        // The value 18000 passes the minimum that refused 500, and the assert below requires the
        // backend to hold exactly 18000.0.
        recurring.binding.amountInput.setText("18000")
        idleUntil { setUp().isEnabled }
        screens.shoot(activity, "recurring-add")
        setUp().tapEnabled()
        idleUntil { shown(activity) is RecurringOperationResultFragment && state.hasRecurringPayment("BA-1") }
        screens.shoot(activity, "recurring-added")
        // recurringLimit is nullable, so !! fails if no payment exists; the delta of 0.0 demands
        // the exact value.
        assertEquals(18000.0, state.recurringLimit("BA-1")!!, 0.0)
        tapToClose(activity, (shown(activity) as RecurringOperationResultFragment).binding.actionButton)

        // A card is added: the form saved by its save button, its confirmation, which names the verification
        // charge (the configured 100 HUF) on its pay button, and the charge that the test lets through.
        val localization = (activity.component as DaggerAppComponent).localizationHelperProvider.get()
        addCardForm(activity, "Travel card", "30000", terms = true)
        // The save label is read from the app's LocalizationHelper by its key, so the tap finds
        // the button in whichever language is in use.
        tapText(activity, localization.getString("card_registration_payment_add_new_card_save_button_text"))
        // MainNavigatorHolder is the registration's confirmation, and the card's name appears on
        // it.
        idleUntil { shown(activity) is MainNavigatorHolder }
        idleUntil { "Travel card" in texts(activity) }
        screens.shoot(activity, "card-registration")
        // The pay button's text starts with the configured prefix and carries the charge. Keeping
        // only its digits turns a text such as "X 100 HUF" into 100.
        val pay = texts(activity).firstOrNull { it.startsWith(localization.getString("settings_payment_card_registration_confirm_pay_button_text_prefix")) }
        assertEquals(texts(activity).toString(), "100", pay?.filter(Char::isDigit))
        // The billing is told to accept the next payment before the tap, so the charge that the
        // tap makes comes out as PAID.
        Backend.billing().acceptNextPayment()
        tapText(activity, pay!!)
        // The two starting cards plus the new one make 3.
        idleUntil { state.cardIds().size == 3 }
        assertEquals(3, state.cardIds().size)
        // single() also fails if more than one charge was made.
        assertEquals(backend.Billing.Outcome.PAID, Backend.billing().charges().single().outcome)
        // The registration continues on the card page, which the app opens in the browser.
        idleUntil { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString!!.contains("paymentPage/"))
        // The registration screen has no close button used here, so it is closed through the
        // navigator.
        close(activity)

        // A card is deleted after its confirmation, which the delete button of the card's row opens.
        open<NormeTorFragment>(activity, appLink(activity, *payment))
        // Waiting for the new card as well ensures the list has been reloaded before any row is
        // searched.
        idleUntil { "Backup card" in texts(activity) && "Travel card" in texts(activity) }
        // The delete button is looked up inside the Backup card's row, so no other row's delete
        // button can be tapped.
        tap(row(activity) { it is TextView && it.text == "Backup card" }, activity.getString(R.string.settings_payment_bankcard_delete_button_text))
        idleUntil { shown(activity) is CardDeleteConfirmFragment && texts(activity).any { "Backup card" in it } }
        val delete = shown(activity) as CardDeleteConfirmFragment
        screens.shoot(activity, "card-delete")
        // Cancelled first: the confirmation closes and the card stays.
        tapToClose(activity, delete.binding.secondaryButton)
        // PM-2 is the Backup card's id, so the cancel has left that card in the backend.
        assertTrue("PM-2" in state.cardIds())
        // Opens the confirmation again directly: the card link, then /PM-2 and the confirmation's
        // path in tail.
        val deleteAgain = open<CardDeleteConfirmFragment>(activity, appLink(activity, *payment, R.string.deep_link_settings_payment_card,
            tail = "/PM-2" + activity.getString(R.string.deep_link_settings_payment_card_delete_confirm)))
        // The primary button confirms the deletion, whereas the secondary one above only
        // cancelled.
        deleteAgain.binding.primaryButton.tapEnabled()
        idleUntil { shown(activity) is CardOperationResultFragment && "PM-2" !in state.cardIds() }
        screens.shoot(activity, "card-deleted")
        assertFalse("PM-2" in state.cardIds())
        tapToClose(activity, (shown(activity) as CardOperationResultFragment).binding.actionButton)
        open<NormeTorFragment>(activity, appLink(activity, *payment))
        // In the list's final state, the first card and the added one remain and the deleted one
        // is gone.
        idleUntil { "My Visa" in texts(activity) && "Travel card" in texts(activity) && "Backup card" !in texts(activity) }
        screens.shoot(activity, "payment-after")
        assertFalse(texts(activity).toString(), "Backup card" in texts(activity))
        assertTrue(texts(activity).toString(), "Travel card" in texts(activity))
    }

    @Test
    fun renamesACardAndChangesTheRecurringLimitFromThePaymentSettings() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val state = Backend.state()
        val screens = Screens("settings-card-")
        // The full link to the payment settings is kept in a variable so the list can be reopened
        // after each change.
        val payment = appLink(activity, R.string.deep_link_settings, R.string.deep_link_settings_payment)
        open<NormeTorFragment>(activity, payment)
        idleUntil { "Backup card" in texts(activity) }
        // The card's edit button (an image button) opens its rename form; the new name is saved and the result
        // closed by its button.
        row(activity) { it is TextView && it.text == "Backup card" }.let { r -> views(r).first { it is android.widget.ImageButton }.tapEnabled() }
        idleUntil { shown(activity) is cardmodify.CardModifyViewModel }
        val modify = shown(activity) as cardmodify.CardModifyViewModel
        // A name shorter than the configured minimum: the alert says why and Save is disabled.
        modify.binding.inputField.requestFocus()
        // The name "ab" has two characters, which is under the configured minimum.
        modify.binding.inputField.setText("ab")
        modify.binding.saveButton.tapEnabled()
        val why = activity.getString(R.string.settings_payment_card_modify_name_alert)
        // The alert is looked for by its string resource, so the check holds in the language in
        // use.
        idleUntil { find(modify.requireView(), why) != null && !modify.binding.saveButton.isEnabled }
        screens.shoot(activity, "rename-refused")
        assertTrue(find(modify.requireView(), why) != null && !modify.binding.saveButton.isEnabled)
        // The user taps the field, which keeps the focus, and retypes the name: the alert goes, Save is enabled.
        modify.binding.inputField.requestFocus()
        modify.binding.inputField.setText("Travel Visa")
        // Both conditions must hold at once: the alert is gone and Save is enabled.
        idleUntil { find(modify.requireView(), why) == null && modify.binding.saveButton.isEnabled }
        screens.shoot(activity, "rename")
        modify.binding.saveButton.tapEnabled()
        // The backend's name for PM-2 must change, not only the screen's text.
        idleUntil { shown(activity) is CardOperationResultFragment && state.cardName("PM-2") == "Travel Visa" }
        screens.shoot(activity, "renamed")
        assertEquals("Travel Visa", state.cardName("PM-2"))
        tapToClose(activity, (shown(activity) as CardOperationResultFragment).binding.actionButton)
        open<NormeTorFragment>(activity, payment)
        idleUntil { "Travel Visa" in texts(activity) }
        // The old name must disappear from the list, not only the new one appear.
        assertTrue(texts(activity).toString(), "Travel Visa" in texts(activity) && "Backup card" !in texts(activity))

        // The recurring payment's limit form (its modify link): the limit shows as a whole number, 15,000 is saved.
        val limit = open<recurringmodify.RecurringModifyFragment>(activity, appLink(activity, R.string.deep_link_settings,
            R.string.deep_link_settings_payment, R.string.deep_link_settings_payment_recurring,
            tail = "/BA-1" + activity.getString(R.string.deep_link_settings_payment_recurring_modify)))
        // The backend's limit shows in the field as the plain whole number 20000, without grouping
        // or decimals.
        idleUntil { limit.binding.editText.text.toString() == "20000" }
        screens.shoot(activity, "limit")
        assertEquals("20000", limit.binding.editText.text.toString())
        // A limit below the minimum is refused with its alert and Save disabled; the edited limit enables it.
        limit.binding.editText.setText("500")
        limit.binding.saveButton.tapEnabled()
        idleUntil { limit.binding.alertView.isShown && !limit.binding.saveButton.isEnabled }
        screens.shoot(activity, "limit-refused")
        assertTrue(limit.binding.alertView.isShown && !limit.binding.saveButton.isEnabled)
        limit.binding.editText.setText("15000")
        idleUntil { !limit.binding.alertView.isShown && limit.binding.saveButton.isEnabled }
        limit.binding.saveButton.tapEnabled()
        // An exact comparison with 15000.0 works because a whole number is stored exactly in a
        // Double.
        idleUntil { shown(activity) is RecurringOperationResultFragment && state.recurringLimit("BA-1") == 15000.0 }
        screens.shoot(activity, "limit-changed")
        assertEquals(15000.0, state.recurringLimit("BA-1")!!, 0.0)
        tapToClose(activity, (shown(activity) as RecurringOperationResultFragment).binding.actionButton)
        open<NormeTorFragment>(activity, payment)
        // The recurring payment's limit, in the grouping of the language in use ("15 000 Ft", "15,000 HUF").
        idleUntil { texts(activity).any { it.filter(Char::isDigit) == "15000" } }
        screens.shoot(activity, "payment-after")
        assertTrue(texts(activity).toString(), texts(activity).any { it.filter(Char::isDigit) == "15000" })
    }

    @Test
    fun refusesAPhoneThatIsNoNumberAndShowsARefusedContactChange() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val state = Backend.state()
        val screens = Screens("settings-contact-")
        val link = appLink(activity, R.string.deep_link_settings, R.string.deep_link_settings_personal_information,
            R.string.deep_link_settings_personal_information_contact)
        // An e-mail typed into the phone field breaks the configured phone rule: the field's alert shows, nothing is sent.
        val contact = open<SettingsViewModelHolder>(activity, link)
        // Waits until the form shows the backend's stored phone before the field is edited.
        idleUntil { contact.binding.fieldTwoInput.text.toString() == "+36301234567" }
        contact.binding.fieldTwoInput.setText("elek@example.org")
        contact.binding.submitButton.tapEnabled()
        idleUntil { contact.binding.fieldTwoAlert.isShown }
        screens.shoot(activity, "phone-refused")
        // A disabled submit, together with the form still being shown and the backend's phone
        // unchanged, shows that nothing was sent.
        assertTrue(contact.binding.fieldTwoAlert.isShown && !contact.binding.submitButton.isEnabled)
        assertTrue(shown(activity) is SettingsViewModelHolder)
        assertEquals("+36301234567", state.contactPhone())

        // A valid e-mail that the backend refuses: the result says so with the backend's message.
        state.refuseContacts("This e-mail address can't be used.")
        (activity as MainActivity).navigator.refreshContent()
        // The form is opened again after the refusal is set and the navigator is refreshed, so it
        // starts from the backend's values.
        val again = open<SettingsViewModelHolder>(activity, link)
        idleUntil { again.binding.fieldOneInput.text.toString() == "teszt.elek@example.com" }
        again.binding.fieldOneInput.setText("elek@example.org")
        again.binding.submitButton.tapEnabled()
        val refused = listOf("Contact details not saved", "Az el\u00e9rhet\u0151s\u00e9geid ment\u00e9se nem siker\u00fclt")
        // Either language's refusal title is accepted.
        idleUntil { shown(activity) is PersonalContactResultFragment && texts(activity).any { it in refused } }
        screens.shoot(activity, "refused")
        // The backend's refusal message must appear exactly as it was given.
        assertTrue(texts(activity).toString(), texts(activity).any { it in refused } && "This e-mail address can't be used." in texts(activity))
        // The e-mail is left at the value the backend started with.
        assertEquals("teszt.elek@example.com", state.contactEmail())
        tapToClose(activity, (shown(activity) as PersonalContactResultFragment).binding.actionButton)
    }

    @Test
    fun reachesSettingsPrivacyAnalyticsAndTopUpFromTheAccountMenu() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val screens = Screens("settings-menu-")
        val root = activity.window.decorView
        // The tray's account tab lists the backend's account menu; each item opens its screen (Switch account the
        // customer accounts, the other account among them).
        val items = listOf("Switch account" to app.customeraccounts.CustomerAccountsFragment::class.java,
            "Settings" to SettingsFragment::class.java, "Privacy analytics" to PrivacyAnalyticsFragment::class.java,
            "Top-up history" to galtarex.GaltaRexFragment::class.java, "Top up my balance" to app.topup.viewmodel.TopUpFragment::class.java)
        // Only Switch account needs more than its screen type: the customer accounts must list the
        // other account before that screen counts as opened.
        val content = { title: String -> title != "Switch account" || find(root, "Teszt Elek Kft.") != null }
        // Each item starts from the dashboard, because the back press at the end of each pass
        // returns there.
        for ((title, screen) in items) {
            tap(root, activity.getString(R.string.dashboard_account_tab_title))
            idleUntil { find<DashboardAccountFragment>(activity) != null }
            val list = find<DashboardAccountFragment>(activity)!!.binding.listView
            // At least 8 rows are needed, so that the last item's position, 3 + 4 = 7, exists.
            idleUntil { (list.adapter?.itemCount ?: 0) >= 8 }
            // The menu's row of the item (Switch account the fourth account item, then the others in the order of their ranks).
            val position = 3 + items.indexOfFirst { it.first == title }
            // A RecyclerView holds view holders only for the rows it has laid out, so
            // findViewHolderForAdapterPosition returns null until the row has been scrolled into
            // place.
            list.scrollToPosition(position)
            idleUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.let { find(it, title) } != null }
            screens.shoot(activity, "account-$title")
            tap(list.findViewHolderForAdapterPosition(position)!!.itemView, title)
            // isInstance is false for null, so while no screen is shown the wait keeps going.
            idleUntil { screen.isInstance(shown(activity)) && content(title) }
            screens.shoot(activity, title)
            assertTrue("$title: ${shown(activity)} ${shownTexts(root)}", screen.isInstance(shown(activity)) && content(title))
            // The back press, followed by the wait for the dashboard, prepares the next item's tap
            // on the tray.
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil { shown(activity) is DashboardFragment }
        }
    }

    /**
     * On the language screen, where the language in use is ticked, taps the other one's card and
     * confirms it on the confirmation screen; waits until it is the language in use.
     */
    private fun switchLanguage(activity: FragmentActivity, screens: Screens, to: String) {
        // The language screen's first check box stands for Hungarian and the second for English.
        // When switching to English, the ticked box is the first one, and the card tapped is the
        // second one.
        val language = open<PermissionOptionsHandler>(activity, appLink(activity, R.string.deep_link_settings, R.string.deep_link_settings_language))
        val english = to == LocalizationHelper.ENGLISH
        val inUse = if (english) language.binding.firstCheckBox else language.binding.secondCheckBox
        idleUntil { inUse.isChecked }
        screens.shoot(activity, "language-$to")
        // Besides the language in use being ticked, exactly one of the two boxes must be checked.
        assertTrue(inUse.isChecked && language.binding.firstCheckBox.isChecked != language.binding.secondCheckBox.isChecked)
        (if (english) language.binding.secondCardView else language.binding.firstCardView).tapEnabled()
        idleUntil { shown(activity) is SettingsLanguageConfirmFragment }
        screens.shoot(activity, "language-confirm-$to")
        // Only the switch to English is cancelled once first, so the cancel path runs once per
        // test.
        if (english) {
            // Cancelled first: the confirmation closes and the language in use stays; then chosen again.
            val helper = ((activity as MainActivity).component as DaggerAppComponent).localizationHelperProvider.get()
            tapToClose(activity, (shown(activity) as SettingsLanguageConfirmFragment).binding.secondaryButton)
            // After the cancel, the language must still be Hungarian, the language in use before
            // any switch to English.
            assertEquals(LocalizationHelper.HUNGARIAN, helper.currentLanguage())
            val again = open<PermissionOptionsHandler>(activity, appLink(activity, R.string.deep_link_settings, R.string.deep_link_settings_language))
            // The reopened screen must again show Hungarian ticked before English is chosen a
            // second time.
            idleUntil { again.binding.firstCheckBox.isChecked }
            again.binding.secondCardView.tapEnabled()
            idleUntil { shown(activity) is SettingsLanguageConfirmFragment }
        }
        (shown(activity) as SettingsLanguageConfirmFragment).binding.primaryButton.tapEnabled()
        // The helper is taken from the component again here, because the one above belongs only to
        // the if block.
        val helper = ((activity as MainActivity).component as DaggerAppComponent).localizationHelperProvider.get()
        // Waits for both the new language and the confirmation's closing before the asserts.
        idleUntil { helper.currentLanguage() == to && activity.navigator.getModalFragment() == null }
        assertEquals(to, helper.currentLanguage())
        // The confirmation closes once the language's configuration is loaded, and the screens take the language.
        assertEquals(null, activity.navigator.getModalFragment())
        // The activity's resource configuration must carry the language code too, so Android's own
        // resources follow, not only the helper.
        assertEquals(to, activity.resources.configuration.locales[0].language)
    }

    /** Opens the add-card form of a card registration and fills it in. */
    private fun addCardForm(activity: FragmentActivity, name: String, amount: String, terms: Boolean): AddNewCardFragment {
        // The add-card form lives under the payment link, behind a cardRegistration segment.
        val add = open<AddNewCardFragment>(activity, appLink(activity, R.string.deep_link_payment,
            tail = "/cardRegistration" + activity.getString(R.string.deep_link_add_new_card)))
        // emailEdit takes the card's name and passwordEdit the amount; these are the form's name
        // and amount fields, whatever their ids say.
        add.binding.emailEdit.setText(name)
        add.binding.passwordEdit.setText(amount)
        // The box is set directly here, whereas the later mend ticks it with a tap.
        add.binding.checkBox.isChecked = terms
        return add
    }

    @Test
    fun refusesAnInvalidCardFormAndADeclinedRegistration() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val state = Backend.state()
        val screens = Screens("settings-refused-")
        // A name shorter than the configured 3 characters and the terms not accepted: both alerts, saving disabled.
        val add = addCardForm(activity, "ab", "30000", terms = false)
        // The secondary button is the form's save; tapping it checks the fields.
        add.binding.secondaryButton.tapEnabled()
        // Both alerts must show at the same time, and saving must turn disabled.
        idleUntil { add.binding.alertTop.isShown && add.binding.alertMiddle.isShown && !add.binding.secondaryButton.isEnabled }
        screens.shoot(activity, "name-and-terms")
        assertTrue(add.binding.alertTop.isShown && add.binding.alertMiddle.isShown && !add.binding.secondaryButton.isEnabled)
        assertTrue(shown(activity) is AddNewCardFragment)
        // Mended, the name retyped and the box ticked: saving is enabled and leads to the registration's confirmation,
        // whose verification charge the billing stand-in declines: no card is added.
        add.binding.emailEdit.setText("Napi kártya")
        // The box is ticked by a tap, as the user does.
        add.binding.checkBox.tapEnabled()
        idleUntil { !add.binding.alertTop.isShown && !add.binding.alertMiddle.isShown && add.binding.secondaryButton.isEnabled }
        screens.shoot(activity, "mended")
        add.binding.secondaryButton.tapEnabled()
        idleUntil { shown(activity) is MainNavigatorHolder && "Napi kártya" in texts(activity) }
        assertTrue(texts(activity).toString(), "Napi kártya" in texts(activity))
        (shown(activity) as MainNavigatorHolder).binding.secondaryButton.tapEnabled()
        // acceptNextPayment is never called in this test, and the charge that appears is asserted
        // to be UNPAID.
        idleUntil { Backend.billing().charges().isNotEmpty() }
        screens.shoot(activity, "declined")
        assertEquals(backend.Billing.Outcome.UNPAID, Backend.billing().charges().single().outcome)
        // The card ids stay the two that the backend starts with.
        assertEquals(setOf("PM-1", "PM-2"), state.cardIds())
    }

    @Test
    fun saysWhyAPhoneIsRefusedAndSavesItMended() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val screens = Screens("settings-contact-mended-")
        val contact = open<SettingsViewModelHolder>(activity, appLink(activity, R.string.deep_link_settings,
            R.string.deep_link_settings_personal_information, R.string.deep_link_settings_personal_information_contact))
        idleUntil { contact.binding.fieldTwoInput.text.toString() == "+36301234567" }
        // The save lambda finds the button again by its label on each call, and !! fails the test
        // if that label is not in the form.
        val save = { button(contact.requireView(), activity.getString(R.string.settings_personal_information_contact_save_button_text))!! }
        // A phone that is no number: the field's alert says why, and Save is disabled.
        contact.binding.fieldTwoInput.setText("06-30-abc")
        // "06-30-abc" holds letters, so it is no phone number, and the tap is refused.
        save().tapEnabled()
        val why = activity.getString(R.string.settings_personal_information_contact_phone_alert)
        // The alert text is resolved from resources, so the lookup matches the language in use.
        idleUntil { find(contact.requireView(), why) != null }
        screens.shoot(activity, "refused")
        assertTrue(find(contact.requireView(), why) != null && !save().isEnabled)
        // The user taps into the phone and mends it: the alert goes, Save is enabled and saves it.
        contact.binding.fieldTwoInput.requestFocus()
        // The new value, "+36301239999", is a valid number and differs from the stored one, so the
        // save below can be seen to reach the backend.
        contact.binding.fieldTwoInput.setText("+36301239999")
        idleUntil { save().isEnabled && find(contact.requireView(), why) == null }
        screens.shoot(activity, "mended")
        assertTrue(save().isEnabled && find(contact.requireView(), why) == null)
        save().tapEnabled()
        // Backend.state() is read fresh, and the wait ends only when the result screen and the new
        // phone are both there.
        idleUntil { shown(activity) is PersonalContactResultFragment && Backend.state().contactPhone() == "+36301239999" }
        assertEquals("+36301239999", Backend.state().contactPhone())
    }
}
