/*
 * Acts as a javax.inject Provider that builds a new view model on each get() call, with the
 * integer given at construction choosing the class. The constructor stores seven providers by
 * position. get() calls all seven once, left to right, and casts each result to the type the
 * chosen constructor expects in that position. The providers passed in must therefore yield those
 * types in that order for the chosen case. Cases 0 to 5 return from inside the switch, and every
 * other value falls through to the shared construction after it.
 */
package app.ui;

import myservices.AllaVoService;
import app.analytics4.BillsAnalyticsManager;
import app.analytics4.EventRecorder;
import app.analytics4.LocationReporter;
import app.billing.BillPaymentOperation;
import cards.CardOperationService;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.configuration.ValidationProvider;
import app.consent.ConsentRepository;
import app.contacts.ContactsManager;
import app.deeplink.DeepLinkBuilder;
import app.error.ErrorHandler;
import app.localization.LocalizedFormatter;
import localization.LocalizationHelper;
import nonce.MvaClientNonceManager;
import reload.ReloadManager;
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
implements javax.inject.Provider {
    /**
     * Selects the view model class. Values 0 to 5 map to specific classes, and any other value, 6
     * included, yields a SimpleResultViewModel.
     */
    public final int caseId;
    /**
     * Field names follow constructor position: provider becomes firstProvider, provider2 becomes
     * secondProvider, and so on to seventhProvider, though the fields are declared out of that
     * order.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider seventhProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider thirdProvider;

    public ViewModelFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, int n) {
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
                // Java evaluates arguments left to right, so the providers are queried first
                // through seventh. A provider returning the wrong type throws ClassCastException
                // before the constructor runs.
                return new AddNewCardViewModel((ConfigStore)this.firstProvider.get(), (TextProvider)this.secondProvider.get(), (LocalizationHelper)this.thirdProvider.get(), (BillPaymentOperation)this.fourthProvider.get(), (TopUpOperation)this.fifthProvider.get(), (CardOperationService)this.sixthProvider.get(), (DeepLinkBuilder)this.seventhProvider.get());
            }
            case 1: {
                // Uses the same seven cast types in the same order as the fallback after the
                // switch, so one set of providers fits both case 1 and the default.
                return new CreateTransactionResultViewModel((ConfigStore)this.firstProvider.get(), (BillPaymentOperation)this.secondProvider.get(), (TopUpOperation)this.thirdProvider.get(), (CardOperationService)this.fourthProvider.get(), (LocalizationHelper)this.fifthProvider.get(), (BillsAnalyticsManager)this.sixthProvider.get(), (LocationReporter)this.seventhProvider.get());
            }
            case 2: {
                // Here the second provider must supply a ValidationProvider and the fifth an
                // SgwAuthenticator, unlike the other cases.
                return new LoginNewPersonalSecurityCodeViewModel((ConfigStore)this.firstProvider.get(), (ValidationProvider)this.secondProvider.get(), (TextProvider)this.thirdProvider.get(), (LocalizationHelper)this.fourthProvider.get(), (SgwAuthenticator)this.fifthProvider.get(), (ErrorHandler)this.sixthProvider.get(), (AppStartCoordinator)this.seventhProvider.get());
            }
            case 3: {
                return new MyServicesViewModel((ConfigStore)this.firstProvider.get(), (TextProvider)this.secondProvider.get(), (LocalizationHelper)this.thirdProvider.get(), (SessionState)this.fourthProvider.get(), (ContactsManager)this.fifthProvider.get(), (DeepLinkBuilder)this.sixthProvider.get(), (EventRecorder)this.seventhProvider.get());
            }
            case 4: {
                return new MyServicesDalviNexViewModel((ConfigStore)this.firstProvider.get(), (TextProvider)this.secondProvider.get(), (LocalizationHelper)this.thirdProvider.get(), (LocalizedFormatter)this.fourthProvider.get(), (AllaVoService)this.fifthProvider.get(), (ReloadManager)this.sixthProvider.get(), (EventRecorder)this.seventhProvider.get());
            }
            case 5: {
                // The seventh provider's result is cast to com.google.gson.Gson.
                return new SettingsConsentsSaveResultViewModel((ConfigStore)this.firstProvider.get(), (MvaClientNonceManager)this.secondProvider.get(), (LocalizationHelper)this.thirdProvider.get(), (ConsentRepository)this.fourthProvider.get(), (ReloadManager)this.fifthProvider.get(), (DeepLinkBuilder)this.sixthProvider.get(), (com.google.gson.Gson)this.seventhProvider.get());
            }
            // Ends the switch without a return, so control continues to the construction below.
            default: 
        }
        // Reached for caseId 6, for negatives and for any value above 6.
        return new SimpleResultViewModel((ConfigStore)this.firstProvider.get(), (BillPaymentOperation)this.secondProvider.get(), (TopUpOperation)this.thirdProvider.get(), (CardOperationService)this.fourthProvider.get(), (LocalizationHelper)this.fifthProvider.get(), (BillsAnalyticsManager)this.sixthProvider.get(), (LocationReporter)this.seventhProvider.get());
    }
}
