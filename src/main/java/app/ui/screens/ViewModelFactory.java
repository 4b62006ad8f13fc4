/*
 * Builds one of five view models on each get call, with the type chosen by the kind given at
 * construction. Each branch reads all nine stored providers in order, casts each result to the
 * type its slot means for that view model, and passes them in that order to the constructor. Kind
 * 0 builds the login view model, kinds 1 to 3 build three other screen models, and any other kind
 * builds the top-up model. Every call constructs a new view model.
 */
package app.ui.screens;

import app.analytics4.BillsAnalyticsManager;
import app.analytics4.LocationReporter;
import app.analytics4.SessionController;
import app.analytics4.ViewStyler;
import app.auth.MvaRepository;
import app.auth.ProductRepository;
import app.auth.SgwAuthenticator;
import app.billing.BillPaymentOperation;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.configuration.ValidationProvider;
import app.credentials.DeviceAuthenticationRepository;
import app.deeplink.DeepLinkBuilder;
import app.localization.LocalizedFormatter;
import app.offer.OfferActionHandler;
import app.session2.SessionState;
import app.tariff.TariffActionResolver;
import app.tracking.PageTracker;
import cards.CardOperationService;
import app.error.ErrorHandler;
import hu.ixvoza.apps.myvodafone.ui.login.LoginViewModel;
import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel;
import hu.ixvoza.apps.myvodafone.ui.dortaren.DortaRenViewModel;
import hu.ixvoza.apps.myvodafone.ui.paymentresult.PaymentResultViewModel;
import hu.ixvoza.apps.myvodafone.ui.topup.TopUpViewModel;
import localization.LocalizationHelper;
import nonce.MvaClientNonceManager;
import preferences.AppStartCoordinator;
import reload.ReloadManager;
import topup2.TopUpOperation;

/**
 * What each provider slot holds depends on kind, so a factory wired with the wrong kind fails with
 * a ClassCastException on its first get.
 */
public final class ViewModelFactory implements javax.inject.Provider {
    /**
     * Selects the branch in get. Values 0 to 3 pick specific view models, and every other value,
     * negatives included, builds the top-up view model.
     */
    public final int kind;

    /**
     * The first provider supplies the config store for every kind; the other eight change type
     * from kind to kind.
     */
    public final javax.inject.Provider firstProvider;

    public final javax.inject.Provider secondProvider;

    public final javax.inject.Provider thirdProvider;

    public final javax.inject.Provider fourthProvider;

    public final javax.inject.Provider fifthProvider;

    public final javax.inject.Provider sixthProvider;

    public final javax.inject.Provider seventhProvider;

    public final javax.inject.Provider eighthProvider;

    public final javax.inject.Provider ninthProvider;

    /**
     * The arguments map one to one onto the nine provider fields, with the kind last.
     */
    public ViewModelFactory(javax.inject.Provider a, javax.inject.Provider b, javax.inject.Provider c, javax.inject.Provider d, javax.inject.Provider e, javax.inject.Provider f, javax.inject.Provider g, javax.inject.Provider h, javax.inject.Provider i, int i2) {
        this.kind = i2;
        this.firstProvider = a;
        this.secondProvider = b;
        this.thirdProvider = c;
        this.fourthProvider = d;
        this.fifthProvider = e;
        this.sixthProvider = f;
        this.seventhProvider = g;
        this.eighthProvider = h;
        this.ninthProvider = i;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Each get asks every provider for a value, so any side effects or scoping in
                // those providers happen once per view model built.
                Object obj = this.firstProvider.get();
                ConfigStore configStore = (ConfigStore) obj;
                ValidationProvider validationProvider = (ValidationProvider) this.secondProvider.get();
                TextProvider textProvider = (TextProvider) this.thirdProvider.get();
                LocalizationHelper localization = (LocalizationHelper) this.fourthProvider.get();
                SgwAuthenticator authenticator = (SgwAuthenticator) this.fifthProvider.get();
                DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) this.sixthProvider.get();
                ErrorHandler errorUtil = (ErrorHandler) this.seventhProvider.get();
                AppStartCoordinator startupManager = (AppStartCoordinator) this.eighthProvider.get();
                DeviceAuthenticationRepository deviceAuthenticationRepository = (DeviceAuthenticationRepository) this.ninthProvider.get();
                // The login model takes config, validation, texts, localization, the
                // authenticator, deep links, error handling, app start and device authentication,
                // in that order.
                return new LoginViewModel(configStore, validationProvider, textProvider, localization, authenticator, deepLinkBuilder, errorUtil, startupManager, deviceAuthenticationRepository);
            case 1:
                Object obj2 = this.firstProvider.get();
                ConfigStore configStore2 = (ConfigStore) obj2;
                TextProvider textProvider2 = (TextProvider) this.secondProvider.get();
                LocalizationHelper localization2 = (LocalizationHelper) this.thirdProvider.get();
                LocalizedFormatter localizedFormatter = (LocalizedFormatter) this.fourthProvider.get();
                MvaRepository repository = (MvaRepository) this.fifthProvider.get();
                ProductRepository productRepository = (ProductRepository) this.sixthProvider.get();
                TariffActionResolver tariffActionResolver = (TariffActionResolver) this.seventhProvider.get();
                MvaClientNonceManager clientNonceManager = (MvaClientNonceManager) this.eighthProvider.get();
                SessionState sessionHandler = (SessionState) this.ninthProvider.get();
                // After the config, the slots hold texts, localization, the formatter, the
                // MvaRepository and product repository, tariff actions, the nonce manager and
                // session state.
                return new NorsaLixViewModel(configStore2, textProvider2, localization2, localizedFormatter, repository, productRepository, tariffActionResolver, clientNonceManager, sessionHandler);
            case 2:
                Object obj3 = this.firstProvider.get();
                ConfigStore configStore3 = (ConfigStore) obj3;
                MvaClientNonceManager clientNonceManager2 = (MvaClientNonceManager) this.secondProvider.get();
                ReloadManager reloadManager = (ReloadManager) this.thirdProvider.get();
                DeepLinkBuilder deepLinkBuilder2 = (DeepLinkBuilder) this.fourthProvider.get();
                LocalizationHelper localization3 = (LocalizationHelper) this.fifthProvider.get();
                OfferActionHandler offerActionHandler = (OfferActionHandler) this.sixthProvider.get();
                ViewStyler viewStyler = (ViewStyler) this.seventhProvider.get();
                SessionController sessionController = (SessionController) this.eighthProvider.get();
                com.google.gson.Gson gson = (com.google.gson.Gson) this.ninthProvider.get();
                // The slot order differs from case 1: the nonce manager is second and Gson comes
                // last.
                return new DortaRenViewModel(configStore3, clientNonceManager2, reloadManager, deepLinkBuilder2, localization3, offerActionHandler, viewStyler, sessionController, gson);
            case 3:
                Object obj4 = this.firstProvider.get();
                ConfigStore configStore4 = (ConfigStore) obj4;
                LocalizationHelper localization4 = (LocalizationHelper) this.secondProvider.get();
                BillPaymentOperation billPaymentOperation = (BillPaymentOperation) this.thirdProvider.get();
                TopUpOperation topUpOperation = (TopUpOperation) this.fourthProvider.get();
                CardOperationService cardOperationService = (CardOperationService) this.fifthProvider.get();
                BillsAnalyticsManager billsAnalyticsManager = (BillsAnalyticsManager) this.sixthProvider.get();
                LocationReporter locationReporter = (LocationReporter) this.seventhProvider.get();
                PageTracker pageTracker = (PageTracker) this.eighthProvider.get();
                com.google.gson.Gson gson2 = (com.google.gson.Gson) this.ninthProvider.get();
                // The payment result model takes bill payment, top-up and card operations, plus
                // analytics, location reporting, page tracking and Gson.
                return new PaymentResultViewModel(configStore4, localization4, billPaymentOperation, topUpOperation, cardOperationService, billsAnalyticsManager, locationReporter, pageTracker, gson2);
            default:
                Object obj5 = this.firstProvider.get();
                ConfigStore configStore5 = (ConfigStore) obj5;
                LocalizationHelper localization5 = (LocalizationHelper) this.secondProvider.get();
                TextProvider textProvider3 = (TextProvider) this.thirdProvider.get();
                LocalizedFormatter localizedFormatter2 = (LocalizedFormatter) this.fourthProvider.get();
                TopUpOperation topUpOperation2 = (TopUpOperation) this.fifthProvider.get();
                ReloadManager reloadManager2 = (ReloadManager) this.sixthProvider.get();
                DeepLinkBuilder deepLinkBuilder3 = (DeepLinkBuilder) this.seventhProvider.get();
                LocationReporter locationReporter2 = (LocationReporter) this.eighthProvider.get();
                com.google.gson.Gson gson3 = (com.google.gson.Gson) this.ninthProvider.get();
                // This fallback branch builds the top-up view model for kind 4 or any other value
                // not listed above.
                return new TopUpViewModel(configStore5, localization5, textProvider3, localizedFormatter2, topUpOperation2, reloadManager2, deepLinkBuilder3, locationReporter2, gson3);
        }
    }
}
