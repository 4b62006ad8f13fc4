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
import start.appLink
import start.Screens
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn

/**
 * From the signed-in dashboard, the navigator opens the settings screens through their deep links
 * and the screens' own buttons: the contact e-mail is changed and kept, a consent is switched and
 * saved, privacy analytics is switched on and off, the language is switched to English (the
 * bills screen's configured texts follow) and back, the recurring payment of the billing account is
 * deleted and set up again, a card is added and one is deleted. Each screen is drawn to
 * `screens.dir` (default target/screens) as settings-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(activity: FragmentActivity) = shown(activity)?.view?.let { shownTexts(it) } ?: emptyList()

    /** Opens a link through the app's navigator and waits until its screen is the one shown. */
    private inline fun <reified T> open(activity: FragmentActivity, link: String): T {
        (activity as MainActivity).navigator.showScreen(link)
        idleUntil { shown(activity) is T }
        return shown(activity) as T
    }

    /** Closes the screen in the toast container as back does, and waits until it is gone. */
    private fun close(activity: FragmentActivity) {
        val navigator = (activity as MainActivity).navigator
        navigator.refreshContent()
        idleUntil { navigator.getModalFragment() == null }
    }

    /** Taps what the user taps: the nearest clickable view around the shown text. */
    private fun tapText(activity: FragmentActivity, text: String) {
        var v: View = views(shown(activity)!!.requireView()).first { it is TextView && it.isShown && it.text == text }
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    @Test
    fun changesSettingsConsentsAnalyticsCardsAndRecurringPayment() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val navigator = (activity as MainActivity).navigator
        val state = Backend.state()
        val screens = Screens("settings-")
        val settings = R.string.deep_link_settings
        val personal = R.string.deep_link_settings_personal_information
        val payment = intArrayOf(settings, R.string.deep_link_settings_payment)

        // The settings screen lists the backend's settings menu.
        open<SettingsFragment>(activity, appLink(activity, settings))
        idleUntil { texts(activity).containsAll(listOf("Language", "Consents")) }
        screens.shoot(activity, "settings")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Language", "Consents")))

        // Contact: the e-mail is changed on the contact form, saved, and the personal information shows it.
        val contact = open<SettingsViewModelHolder>(activity, appLink(activity, settings, personal, R.string.deep_link_settings_personal_information_contact))
        idleUntil { contact.binding.fieldOneInput.text.toString() == "teszt.elek@example.com" }
        screens.shoot(activity, "contact")
        contact.binding.fieldOneInput.setText("elek@example.org")
        contact.binding.submitButton.performClick()
        idleUntil { shown(activity) is PersonalContactResultFragment && state.contactEmail() == "elek@example.org" }
        screens.shoot(activity, "contact-saved")
        assertEquals("elek@example.org", state.contactEmail())
        close(activity)
        open<PersonalInfoFragment>(activity, appLink(activity, settings, personal))
        idleUntil { "elek@example.org" in texts(activity) }
        screens.shoot(activity, "personal-information")
        assertTrue(texts(activity).toString(), "elek@example.org" in texts(activity))

        // Consents: from the settings list, "yes" for marketing messages, then the list's save button.
        open<SettingsFragment>(activity, appLink(activity, settings))
        idleUntil { "Consents" in texts(activity) }
        tapText(activity, "Consents")
        idleUntil { shown(activity) is SettingsConsentsFragment && views(shown(activity)!!.requireView()).any { it is RadioButton } }
        screens.shoot(activity, "consents")
        views(shown(activity)!!.requireView()).first { it is RadioButton && it.text == "yes" }.performClick()
        views(shown(activity)!!.requireView()).filterIsInstance<android.widget.Button>().last().performClick()
        idleUntil { shown(activity) is ConsentsSaveResultFragment && state.consentValue("CN-MKT") == "yes" }
        screens.shoot(activity, "consents-saved")
        assertEquals("yes", state.consentValue("CN-MKT"))
        assertEquals("no", state.consentValue("CN-PRF"))
        close(activity)

        // Privacy analytics: the switch turns it on, then off again; the stored choice follows.
        val privacy = open<PrivacyAnalyticsFragment>(activity, appLink(activity, settings, R.string.deep_link_settings_privacy_analytics))
        val store = (activity.component as DaggerAppComponent).consentTrackerProvider.get()
        privacy.binding.advancedSwitch.binding.switchView.performClick()
        assertTrue(store.isAnalyticsEnabled())
        privacy.binding.advancedSwitch.binding.switchView.performClick()
        assertFalse(store.isAnalyticsEnabled())
        screens.shoot(activity, "privacy-analytics-off")

        // Language: English is chosen and confirmed, and the bills screen's configured label turns English;
        // then back to Hungarian the same way.
        switchLanguage(activity, screens, LocalizationHelper.ENGLISH)
        open<BillFragment>(activity, appLink(activity, R.string.deep_link_bill))
        idleUntil { "Billing account: BA-1" in texts(activity) }
        screens.shoot(activity, "bills-en")
        assertTrue(texts(activity).toString(), "Billing account: BA-1" in texts(activity))
        switchLanguage(activity, screens, LocalizationHelper.HUNGARIAN)
        open<BillFragment>(activity, appLink(activity, R.string.deep_link_bill))
        idleUntil { "Sz\u00e1ml\u00e1z\u00e1si fi\u00f3k: BA-1" in texts(activity) }
        screens.shoot(activity, "bills-hu")
        assertTrue(texts(activity).toString(), "Sz\u00e1ml\u00e1z\u00e1si fi\u00f3k: BA-1" in texts(activity))

        // Recurring payment: the payment screen's switch opens the deletion, which is confirmed ...
        open<NormeTorFragment>(activity, appLink(activity, *payment))
        idleUntil { texts(activity).containsAll(listOf("My Visa", "Backup card", "20,000 HUF")) }
        screens.shoot(activity, "payment")
        views(shown(activity)!!.requireView()).last { it is Switch }.performClick()
        idleUntil { shown(activity) is RecurringDeleteFragment }
        screens.shoot(activity, "recurring-delete")
        (shown(activity) as RecurringDeleteFragment).binding.secondaryButton.performClick()
        idleUntil { shown(activity) is RecurringOperationResultFragment && !state.hasRecurringPayment("BA-1") }
        screens.shoot(activity, "recurring-deleted")
        assertFalse(state.hasRecurringPayment("BA-1"))
        close(activity)
        // ... and set up again with the first card, up to its limit.
        open<NormeTorFragment>(activity, appLink(activity, *payment))
        views(shown(activity)!!.requireView()).last { it is Switch }.performClick()
        idleUntil { shown(activity) is RecurringAddFragment }
        screens.shoot(activity, "recurring-add")
        // The binding's cancelButton is the one that submits the form (onCancel() = submit()).
        (shown(activity) as RecurringAddFragment).binding.cancelButton.performClick()
        idleUntil { shown(activity) is RecurringOperationResultFragment && state.hasRecurringPayment("BA-1") }
        screens.shoot(activity, "recurring-added")
        assertTrue(state.hasRecurringPayment("BA-1"))
        close(activity)

        // A card is added: the form, its confirmation, and the verification charge that the test lets through.
        addCardForm(activity, "Travel card", "30000", terms = true).binding.secondaryButton.performClick()
        idleUntil { shown(activity) is MainNavigatorHolder }
        idleUntil { "Travel card" in texts(activity) }
        screens.shoot(activity, "card-registration")
        Backend.billing().acceptNextPayment()
        (shown(activity) as MainNavigatorHolder).binding.secondaryButton.performClick()
        idleUntil { state.cardIds().size == 3 }
        assertEquals(3, state.cardIds().size)
        assertEquals(backend.Billing.Outcome.PAID, Backend.billing().charges().single().outcome)
        // The registration continues on the card page, which the app opens in the browser.
        idleUntil { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString!!.contains("paymentPage/"))
        close(activity)

        // A card is deleted after its confirmation.
        val delete = open<CardDeleteConfirmFragment>(activity, appLink(activity, *payment, R.string.deep_link_settings_payment_card,
            tail = "/PM-2" + activity.getString(R.string.deep_link_settings_payment_card_delete_confirm)))
        idleUntil { texts(activity).any { "Backup card" in it } }
        screens.shoot(activity, "card-delete")
        delete.binding.primaryButton.performClick()
        idleUntil { shown(activity) is CardOperationResultFragment && "PM-2" !in state.cardIds() }
        screens.shoot(activity, "card-deleted")
        assertFalse("PM-2" in state.cardIds())
        close(activity)
        open<NormeTorFragment>(activity, appLink(activity, *payment))
        idleUntil { "My Visa" in texts(activity) && "Travel card" in texts(activity) && "Backup card" !in texts(activity) }
        screens.shoot(activity, "payment-after")
        assertFalse(texts(activity).toString(), "Backup card" in texts(activity))
        assertTrue(texts(activity).toString(), "Travel card" in texts(activity))
    }

    /**
     * On the language screen, where the language in use is ticked, taps the other one's card and
     * confirms it on the confirmation screen; waits until it is the language in use.
     */
    private fun switchLanguage(activity: FragmentActivity, screens: Screens, to: String) {
        val language = open<PermissionOptionsHandler>(activity, appLink(activity, R.string.deep_link_settings, R.string.deep_link_settings_language))
        val english = to == LocalizationHelper.ENGLISH
        val inUse = if (english) language.binding.firstCheckBox else language.binding.secondCheckBox
        idleUntil { inUse.isChecked }
        screens.shoot(activity, "language-$to")
        assertTrue(inUse.isChecked && language.binding.firstCheckBox.isChecked != language.binding.secondCheckBox.isChecked)
        (if (english) language.binding.secondCardView else language.binding.firstCardView).performClick()
        idleUntil { shown(activity) is SettingsLanguageConfirmFragment }
        screens.shoot(activity, "language-confirm-$to")
        (shown(activity) as SettingsLanguageConfirmFragment).binding.primaryButton.performClick()
        val helper = ((activity as MainActivity).component as DaggerAppComponent).localizationHelperProvider.get()
        idleUntil { helper.currentLanguage() == to }
        assertEquals(to, helper.currentLanguage())
        close(activity)
    }

    /** Opens the add-card form of a card registration and fills it in. */
    private fun addCardForm(activity: FragmentActivity, name: String, amount: String, terms: Boolean): AddNewCardFragment {
        val add = open<AddNewCardFragment>(activity, appLink(activity, R.string.deep_link_payment,
            tail = "/cardRegistration" + activity.getString(R.string.deep_link_add_new_card)))
        add.binding.emailEdit.setText(name)
        add.binding.passwordEdit.setText(amount)
        add.binding.checkBox.isChecked = terms
        return add
    }

    @Test
    fun refusesAnInvalidCardFormAndADeclinedRegistration() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val state = Backend.state()
        val screens = Screens("settings-refused-")
        // Terms not accepted: the form shows its error and stays.
        var add = addCardForm(activity, "Travel card", "30000", terms = false)
        add.binding.secondaryButton.performClick()
        idleUntil { add.model.getTermsError().value == true }
        screens.shoot(activity, "terms")
        assertTrue(add.model.getTermsError().value == true)
        assertTrue(shown(activity) is AddNewCardFragment)
        // A name shorter than the configured 3 characters: the form shows its error and stays.
        (activity as MainActivity).navigator.refreshContent()
        add = addCardForm(activity, "ab", "30000", terms = true)
        add.binding.secondaryButton.performClick()
        idleUntil { add.model.getCardNameError().value == true }
        screens.shoot(activity, "name")
        assertTrue(add.model.getCardNameError().value == true)
        assertTrue(shown(activity) is AddNewCardFragment)
        // A valid form whose verification charge the billing stand-in declines: no card is added.
        activity.navigator.refreshContent()
        add = addCardForm(activity, "Travel card", "30000", terms = true)
        add.binding.secondaryButton.performClick()
        idleUntil { shown(activity) is MainNavigatorHolder }
        (shown(activity) as MainNavigatorHolder).binding.secondaryButton.performClick()
        idleUntil { Backend.billing().charges().isNotEmpty() }
        screens.shoot(activity, "declined")
        assertEquals(backend.Billing.Outcome.UNPAID, Backend.billing().charges().single().outcome)
        assertEquals(setOf("PM-1", "PM-2"), state.cardIds())
    }
}
