/*
 * Supplies view models for dependency injection: each get call builds one of four screen view
 * models chosen by id, pulling six constructor arguments from the stored providers. The providers
 * are used positionally, so a field's name does not decide what it supplies; the provider stored
 * as tracker gives a LocalizedFormatter for id 0, an OfferActionHandler for id 1 and a
 * LocalizationHelper for id 2. Reordering a view model constructor means changing the matching
 * casts here.
 */
package app.ui.callbacks;

import app.auth.ProductRepository;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.deeplink.DeepLinkBuilder;
import app.analytics4.SessionController;
import app.analytics4.ViewStyler;
import app.localization.LocalizedFormatter;
import app.offer.OfferActionHandler;
import app.payment.form.PaymentFormState;
import localization.LocalizationHelper;
import javax.inject.Provider;
import hu.ixvoza.apps.myvodafone.ui.myservicesottdetails.MyServicesLandeRioViewModel;
import hu.ixvoza.apps.myvodafone.ui.offeroperationconfirm.OfferOperationConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringadd.NormeTorRecurringAddViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringmodify.NormeTorRecurringModifyViewModel;
import reload.ReloadManager;

public final class ViewModelFactory implements Provider {
    public final int id;
    /**
     * Each provider is cast to a different type per id, so callers must build one factory per id
     * with providers matching that id's casts.
     */
    public final Provider settings;
    public final Provider resources;
    public final Provider repository;
    public final Provider config;
    public final Provider tracker;
    public final Provider session;

    /**
     * Argument order differs from field order: the first argument becomes repository, the sixth
     * becomes config, and id comes last.
     */
    public ViewModelFactory(Provider repositoryProvider, Provider settingsProvider, Provider resourcesProvider, Provider trackerProvider, Provider sessionProvider, Provider configProvider, int i) {
        this.id = i;
        this.repository = repositoryProvider;
        this.settings = settingsProvider;
        this.resources = resourcesProvider;
        this.tracker = trackerProvider;
        this.session = sessionProvider;
        this.config = configProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Providers are resolved on every get call, so each call builds a new view model with
        // freshly fetched dependencies. Ids other than 0 to 2 build
        // NormeTorRecurringModifyViewModel.
        switch (this.id) {
            case 0:
                return new MyServicesLandeRioViewModel((ConfigStore) this.repository.get(), (TextProvider) this.settings.get(), (LocalizationHelper) this.resources.get(), (LocalizedFormatter) this.tracker.get(), (ProductRepository) this.session.get(), (ReloadManager) this.config.get());
            case 1:
                return new OfferOperationConfirmViewModel((ConfigStore) this.repository.get(), (LocalizationHelper) this.settings.get(), (DeepLinkBuilder) this.resources.get(), (OfferActionHandler) this.tracker.get(), (ViewStyler) this.session.get(), (SessionController) this.config.get());
            case 2:
                return new NormeTorRecurringAddViewModel((ConfigStore) this.repository.get(), (TextProvider) this.settings.get(), (DeepLinkBuilder) this.resources.get(), (LocalizationHelper) this.tracker.get(), (LocalizedFormatter) this.session.get(), (PaymentFormState) this.config.get());
            default:
                return new NormeTorRecurringModifyViewModel((ConfigStore) this.repository.get(), (TextProvider) this.settings.get(), (LocalizationHelper) this.resources.get(), (LocalizedFormatter) this.tracker.get(), (PaymentFormState) this.session.get(), (DeepLinkBuilder) this.config.get());
        }
    }
}
