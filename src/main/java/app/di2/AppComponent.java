/*
 * Declares the main screen graph's injection entry points: one inject overload per screen type,
 * each filling the injected fields of the instance passed in, and a Builder through which the
 * graph is assembled. The Builder takes the MainActivityHolder and the AppComponent2 graph this
 * one draws on, and build() returns the component; only after that can screen objects be handed to
 * the overload of their own type. Besides fragments, the overloads accept view models, holders and
 * other screen types, all under the parameter name fragment.
 */
package app.di2;

import app.di.AppComponent2;
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity;

/**
 * The main screen's object graph: built per MainActivity instance from the application
 * component, it fills the activity's injected fields.
 */
public interface AppComponent {
    /**
     * Java picks the overload from the argument's compile-time type, so a caller has to hold the
     * object as one of the listed types; a reference typed as a common supertype such as Object
     * matches none of them and does not compile.
     */
    void inject(MainActivity activity);

    void inject(onboardingconsents.OnboardingConsentsHandler fragment);

    void inject(loginlanguage.LoginLanguageSelectorFragment fragment);

    void inject(pdfview.PdfViewFragment fragment);

    void inject(logout.LogoutConfirmationFragment fragment);

    void inject(securityblocking.SecurityBlockingFragment fragment);

    void inject(transactionresult.CreateTransactionResultFragment fragment);

    void inject(lanvano.LanvaNoFragment fragment);

    void inject(billdetail.BillDetailFragment fragment);

    void inject(topupdeletecontact.TopUpDeleteContactConfirmFragment fragment);

    void inject(bill.BillFragment fragment);

    void inject(loginpassword.LoginForcePasswordChangeFragment fragment);

    void inject(app.nopermission.NoPermissionFragment fragment);

    void inject(app.ui.screens.LoginFragment fragment);

    void inject(app.billpayment.ui.BillPaymentFragment fragment);

    void inject(app.settings.analytics.PrivacyAnalyticsFragment fragment);

    /**
     * A different class from the SubscriptionsFragment in app.dashboard.subscriptions; both
     * overloads can coexist because their parameter types differ.
     */
    void inject(app.subscriptions.SubscriptionsFragment fragment);

    void inject(app.webview.WebViewFragment fragment);

    void inject(loginsecuritycode.LoginNewSecurityCodeFragment fragment);

    void inject(onboardingsummary.OnboardingSummaryFragment fragment);

    void inject(loginelevation.LoginElevationFragment fragment);

    void inject(velnera.TopUpPaymentConfirmFragment fragment);

    void inject(loginfurtherauth.LoginViewModel2 fragment);

    void inject(paymentresult.PaymentResultFragment fragment);

    void inject(settings.ui.SettingsFragment fragment);

    void inject(topupdeleteresult.TopUpDeleteContactResultFragment fragment);

    void inject(onboardingconsentsconfirm.OnboardingConsentsConfirmFragment fragment);

    void inject(topupcontact.TopUpViewModel2 fragment);

    void inject(loginblocked.LoginBlockedAccountFragment fragment);

    void inject(dratedor.DrateDorFragment fragment);

    void inject(offer.details.OfferDetailsFragment fragment);

    void inject(loginerror.LoginErrorDetailsFragment fragment);

    void inject(billpaymentconfirm.PaymentViewModel fragment);

    void inject(topupamount.AlertState fragment);

    void inject(app.dashboard.subscriptions.SubscriptionsFragment fragment);

    void inject(forcednotification.ForcedNotificationFragment fragment);

    void inject(offerconfirm.OfferOperationConfirmFragment fragment);

    void inject(offerchannels.OfferChannelIndexFragment fragment);

    void inject(myplan.MyPlanFragment fragment);

    void inject(extraservices.ExtraServicesFragment fragment);

    void inject(ott.OttFragment fragment);

    void inject(galvonex.GalvoNexFragment fragment);

    void inject(devices.DevicesFragment fragment);

    void inject(retention.RetentionFragment fragment);

    void inject(tariffconfirm.TariffOperationConfirmFragment fragment);

    void inject(tariffresult.TariffOperationResultFragment fragment);

    void inject(customizetariffconfirm.MideVioConfirmFragment fragment);

    void inject(customizetariffresult.MideVioResultFragment fragment);

    void inject(servicedetails.MyServicesDetailsFragment fragment);

    void inject(simpleresult.SimpleResultFragment fragment);

    void inject(app.quarira.QuariRaFragment fragment);

    void inject(app.dalvinex.DalviNexFragment fragment);

    void inject(addonconfirm.AllaVoConfirmFragment fragment);

    void inject(addonresult.AllaVoResultFragment fragment);

    void inject(app.ui.callbacks.MyServicesLandeRioFragment fragment);

    void inject(settingslanguageconfirm.SettingsLanguageConfirmFragment fragment);

    void inject(consentsresult.ConsentsSaveResultFragment fragment);

    void inject(personalcontactresult.PersonalContactResultFragment fragment);

    void inject(carddelete.CardDeleteConfirmFragment fragment);

    void inject(cardresult.CardOperationResultFragment fragment);

    void inject(recurringmodify.RecurringModifyFragment fragment);

    void inject(recurring.RecurringDeleteFragment fragment);

    void inject(recurringresult.RecurringOperationResultFragment fragment);

    void inject(addcard.AddNewCardFragment fragment);

    void inject(cardmodify.CardModifyViewModel fragment);

    void inject(cardregistration.MainNavigatorHolder fragment);

    void inject(permissions.PermissionsViewModel fragment);

    void inject(app.ui.callbacks2.SettingsViewModelHolder fragment);

    void inject(recurringadd.PaymentFlowViewModel fragment);

    void inject(settingslanguage.PermissionOptionsHandler fragment);

    /**
     * Assembles the component; each setter returns a Builder, so the calls can be chained ahead of
     * build().
     */
    interface Builder {
        /**
         * Supplies the MainActivityHolder instance that the graph needs alongside the parent
         * graph.
         */
        Builder mainActivityHolder(MainActivityHolder mainActivityHolder);

        /**
         * Supplies the AppComponent2 graph whose objects this component builds on.
         */
        Builder appComponent2(AppComponent2 appComponent2);

        /**
         * Creates the component from what the setters supplied.
         */
        AppComponent build();
    }
}
