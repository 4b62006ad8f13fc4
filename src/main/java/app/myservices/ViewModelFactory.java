/*
 * Provider that builds one of five view models, picked by the branch passed at construction, from
 * the same five injected provider slots. The slots are untyped: what each must supply depends on
 * the branch, so the second slot yields a TextProvider for branch 0 but a LocalizedFormatter for
 * branch 1. Every get call constructs a new view model and asks each slot for its dependency at
 * that moment.
 */
package app.myservices;

import app.auth.OfferRepository;
import app.auth.ProductRepository;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.deeplink.DeepLinkBuilder;
import localization.LocalizationHelper;
import app.localization.LocalizedFormatter;
import app.offer.OfferActionHandler;
import cards.CardOperationService;
import reload.ReloadManager;
import nonce.MvaClientNonceManager;
import app.tariff.TariffActionResolver;
import hu.ixvoza.apps.myvodafone.ui.myservicesott.MyServicesOTTViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationconfirm.MyServicesTariffOperationConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardregistrationconfirm.NormeTorCardRegistrationConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.topupdeletecontactresult.TopUpDeleteContactResultViewModel;
import javax.inject.Provider;
import topup2.TopUpOperation;

public final class ViewModelFactory implements Provider {
    /**
     * Values 0 to 3 select a specific view model; every other value, negatives included, builds
     * the top-up delete contact result view model.
     */
    public final int branch;
    /**
     * Every branch casts this slot to ConfigStore, the only slot whose type never varies.
     */
    public final Provider configProvider;
    /**
     * This slot and the three after it are cast to different types per branch; a provider wired
     * for the wrong branch fails with a ClassCastException inside get, not at construction.
     */
    public final Provider stateProvider;
    public final Provider resourceProvider;
    public final Provider sessionProvider;
    public final Provider dispatcherProvider;

    public ViewModelFactory(Provider configProvider, Provider stateProvider, Provider resourceProvider, Provider sessionProvider, Provider dispatcherProvider, int branch) {
        this.branch = branch;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.resourceProvider = resourceProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        switch (this.branch) {
            case 0:
                // Branches 0 and 2 share slot types except the third and fourth, which supply a
                // formatter and product repository here but an offer handler and offer repository
                // for branch 2.
                return new MyServicesOTTViewModel((ConfigStore) this.configProvider.get(), (TextProvider) this.stateProvider.get(), (LocalizedFormatter) this.resourceProvider.get(), (ProductRepository) this.sessionProvider.get(), (ReloadManager) this.dispatcherProvider.get());
            case 1:
                return new MyServicesTariffOperationConfirmViewModel((ConfigStore) this.configProvider.get(), (LocalizedFormatter) this.stateProvider.get(), (LocalizationHelper) this.resourceProvider.get(), (TariffActionResolver) this.sessionProvider.get(), (DeepLinkBuilder) this.dispatcherProvider.get());
            case 2:
                return new OffersViewModel((ConfigStore) this.configProvider.get(), (TextProvider) this.stateProvider.get(), (OfferActionHandler) this.resourceProvider.get(), (OfferRepository) this.sessionProvider.get(), (ReloadManager) this.dispatcherProvider.get());
            case 3:
                return new NormeTorCardRegistrationConfirmViewModel((ConfigStore) this.configProvider.get(), (LocalizationHelper) this.stateProvider.get(), (LocalizedFormatter) this.resourceProvider.get(), (CardOperationService) this.sessionProvider.get(), (MvaClientNonceManager) this.dispatcherProvider.get());
            default:
                // ReloadManager is read from the fourth slot here, whereas branches 0 and 2 read
                // it from the fifth.
                return new TopUpDeleteContactResultViewModel((ConfigStore) this.configProvider.get(), (LocalizationHelper) this.stateProvider.get(), (TopUpOperation) this.resourceProvider.get(), (ReloadManager) this.sessionProvider.get(), (MvaClientNonceManager) this.dispatcherProvider.get());
        }
    }
}
