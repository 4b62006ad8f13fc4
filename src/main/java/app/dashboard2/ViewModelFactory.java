/*
 * Injection provider that builds a new view model on every get, picking the type by a mode fixed
 * at construction: 0 gives a DashboardAccountViewModel, any other value an OfferDetailsViewModel.
 * The eight providers are positional slots whose meaning depends on the mode, and each branch
 * casts the slot results to its own dependency types.
 */
package app.dashboard2;

import app.analytics4.AnalyticsTracker;
import app.analytics4.SessionController;
import app.analytics4.ViewStyler;
import app.configuration.ConfigStore;
import app.configuration.MenuProvider;
import app.configuration.TextProvider;
import app.deeplink.DeepLinkBuilder;
import app.auth.HomeRepository;
import hu.ixvoza.apps.myvodafone.ui.dashboardaccount.DashboardAccountViewModel;
import hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel;
import javax.inject.Provider;
import localization.LocalizationHelper;
import app.offer.OfferActionHandler;
import reload.ReloadManager;
import nonce.MvaClientNonceManager;
import app.session2.SessionState;

public final class ViewModelFactory implements Provider {
    /**
     * Chooses the branch in get; only 0 selects the dashboard account view model, so every other
     * value falls to offer details.
     */
    public final int mode;
    public final Provider clientProvider;
    public final Provider configProvider;
    public final Provider contentProvider;
    public final Provider localizerProvider;
    public final Provider resourceProvider;
    public final Provider serviceProvider;
    public final Provider sessionProvider;
    public final Provider trackerProvider;

    /**
     * Parameter order differs from field order, so callers must follow this signature; a provider
     * that yields the wrong type for the chosen mode fails with a ClassCastException only when get
     * runs.
     */
    public ViewModelFactory(final Provider configProvider, final Provider sessionProvider, final Provider clientProvider, final Provider contentProvider, final Provider localizerProvider, final Provider serviceProvider, final Provider resourceProvider, final Provider trackerProvider, final int mode) {
        this.mode = mode;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.contentProvider = contentProvider;
        this.localizerProvider = localizerProvider;
        this.serviceProvider = serviceProvider;
        this.resourceProvider = resourceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried on each call, so each view model is built from whatever the
        // providers return at that moment.
        switch (this.mode) {
            case 0:
                return new DashboardAccountViewModel((ConfigStore) this.configProvider.get(), (SessionState) this.sessionProvider.get(), (MenuProvider) this.clientProvider.get(), (TextProvider) this.contentProvider.get(), (LocalizationHelper) this.localizerProvider.get(), (HomeRepository) this.serviceProvider.get(), (DeepLinkBuilder) this.resourceProvider.get(), (AnalyticsTracker) this.trackerProvider.get());
            default:
                // Here the slots carry different types; for example, sessionProvider supplies a
                // config value provider and clientProvider the localization helper.
                return new OfferDetailsViewModel((ConfigStore) this.configProvider.get(), (config.ConfigValueProvider) this.sessionProvider.get(), (LocalizationHelper) this.clientProvider.get(), (OfferActionHandler) this.contentProvider.get(), (ReloadManager) this.localizerProvider.get(), (MvaClientNonceManager) this.serviceProvider.get(), (ViewStyler) this.resourceProvider.get(), (SessionController) this.trackerProvider.get());
        }
    }
}
