package app.ui;

import app.addons.AddonService;
import app.analytics4.BillsAnalyticsManager;
import app.analytics4.EventRecorder;
import app.analytics4.LocationReporter;
import app.billing.BillPaymentOperation;
import app.cards.CardOperationService;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.configuration.ValidationProvider;
import app.consents.ConsentRepository;
import app.contacts.ContactsManager;
import app.deeplink.DeepLinkBuilder;
import app.error.ErrorHandler;
import app.localization.LocalizedFormatter;
import app.localization.LocalizationHelper;
import app.nonce.MvaClientNonceManager;
import app.reload.ReloadManager;
import app.session2.SessionState;
import app.auth.SgwAuthenticator;
import preferences.AppStartCoordinator;
import topup2.TopUpOperation;

import hu.ixvoza.apps.myvodafone.ui.addnewcard.AddNewCardViewModel;
import hu.ixvoza.apps.myvodafone.ui.createtransactionresult.CreateTransactionResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.loginnewpersonalsecuritycode.LoginNewPersonalSecurityCodeViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservices.MyServicesViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails.MyServicesDalviNexViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingsconsentssaveresult.SettingsConsentsSaveResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.simpleresult.SimpleResultViewModel;

/**
 * Creates one of several view models, chosen by caseId, from seven providers.
 */
public final class ViewModelFactory
implements hn.a_2 {
    public final int caseId;
    public final hn.a_2 firstProvider;
    public final hn.a_2 fourthProvider;
    public final hn.a_2 fifthProvider;
    public final hn.a_2 secondProvider;
    public final hn.a_2 seventhProvider;
    public final hn.a_2 sixthProvider;
    public final hn.a_2 thirdProvider;

    /**
     * The providers are stored in the order passed, and caseId comes last.
     */
    public ViewModelFactory(hn.a_2 provider, hn.a_2 provider2, hn.a_2 provider3, hn.a_2 provider4, hn.a_2 provider5, hn.a_2 provider6, hn.a_2 provider7, int n) {
        this.caseId = n;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
    }

    @Override
    public Object get() {
        switch (this.caseId) {
            case 0: {
                // Slot order: config, texts, localization, bill payment, top-up, card operations,
                // deep links.
                return new AddNewCardViewModel((ConfigStore)this.firstProvider.get(), (TextProvider)this.secondProvider.get(), (LocalizationHelper)this.thirdProvider.get(), (BillPaymentOperation)this.fourthProvider.get(), (TopUpOperation)this.fifthProvider.get(), (CardOperationService)this.sixthProvider.get(), (DeepLinkBuilder)this.seventhProvider.get());
            }
            case 1: {
                // Same slots as the default branch except that localization is fifth here; check
                // the order when editing either one.
                return new CreateTransactionResultViewModel((ConfigStore)this.firstProvider.get(), (BillPaymentOperation)this.secondProvider.get(), (TopUpOperation)this.thirdProvider.get(), (CardOperationService)this.fourthProvider.get(), (LocalizationHelper)this.fifthProvider.get(), (BillsAnalyticsManager)this.sixthProvider.get(), (LocationReporter)this.seventhProvider.get());
            }
            case 2: {
                return new LoginNewPersonalSecurityCodeViewModel((ConfigStore)this.firstProvider.get(), (ValidationProvider)this.secondProvider.get(), (TextProvider)this.thirdProvider.get(), (LocalizationHelper)this.fourthProvider.get(), (SgwAuthenticator)this.fifthProvider.get(), (ErrorHandler)this.sixthProvider.get(), (AppStartCoordinator)this.seventhProvider.get());
            }
            case 3: {
                return new MyServicesViewModel((ConfigStore)this.firstProvider.get(), (TextProvider)this.secondProvider.get(), (LocalizationHelper)this.thirdProvider.get(), (SessionState)this.fourthProvider.get(), (ContactsManager)this.fifthProvider.get(), (DeepLinkBuilder)this.sixthProvider.get(), (EventRecorder)this.seventhProvider.get());
            }
            case 4: {
                return new MyServicesDalviNexViewModel((ConfigStore)this.firstProvider.get(), (TextProvider)this.secondProvider.get(), (LocalizationHelper)this.thirdProvider.get(), (LocalizedFormatter)this.fourthProvider.get(), (AddonService)this.fifthProvider.get(), (ReloadManager)this.sixthProvider.get(), (EventRecorder)this.seventhProvider.get());
            }
            case 5: {
                // The seventh provider's result is cast to s9.i_2.
                return new SettingsConsentsSaveResultViewModel((ConfigStore)this.firstProvider.get(), (MvaClientNonceManager)this.secondProvider.get(), (LocalizationHelper)this.thirdProvider.get(), (ConsentRepository)this.fourthProvider.get(), (ReloadManager)this.fifthProvider.get(), (DeepLinkBuilder)this.sixthProvider.get(), (s9.i_2)this.seventhProvider.get());
            }
            // Any caseId outside 0 to 5 falls through to SimpleResultViewModel instead of failing.
            default: 
        }
        return new SimpleResultViewModel((ConfigStore)this.firstProvider.get(), (BillPaymentOperation)this.secondProvider.get(), (TopUpOperation)this.thirdProvider.get(), (CardOperationService)this.fourthProvider.get(), (LocalizationHelper)this.fifthProvider.get(), (BillsAnalyticsManager)this.sixthProvider.get(), (LocationReporter)this.seventhProvider.get());
    }
}
