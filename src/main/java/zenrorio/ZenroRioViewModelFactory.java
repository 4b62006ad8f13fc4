/*
 * Builds a ZenroRioOperationResultViewModel from nine typed providers. Each get() call pulls one
 * value from every provider and passes them to the constructor in a fixed order, returning a new
 * view model each time. Whether the dependencies themselves are shared depends on what each
 * provider returns.
 */
package zenrorio;

import app.configuration.ConfigStore;
import tariff.ProductDetailsRepository;
import localization.LocalizationHelper;
import app.tracking.PageTracker;
import nonce.MvaClientNonceManager;
import reload.ReloadManager;
import app.deeplink.DeepLinkBuilder;
import app.analytics4.EventRecorder;

import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult.ZenroRioOperationResultViewModel;

/**
 * Unlike CalbeViaViewModelFactory, there is no type code and the providers are typed, so no casts
 * are needed before construction.
 */
public final class ZenroRioViewModelFactory
implements javax.inject.Provider {
    public final javax.inject.Provider<ConfigStore> configStoreProvider;
    public final javax.inject.Provider<MvaClientNonceManager> mvaClientNonceManagerProvider;
    public final javax.inject.Provider<ReloadManager> reloadManagerProvider;
    public final javax.inject.Provider<DeepLinkBuilder> deepLinkConfigProvider;
    public final javax.inject.Provider<LocalizationHelper> localizationHelperProvider;
    public final javax.inject.Provider<ProductDetailsRepository> operationServiceProvider;
    public final javax.inject.Provider<EventRecorder> analyticsManagerProvider;
    public final javax.inject.Provider<PageTracker> tnpsAnalyticsManagerProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Arguments are stored as given and none is resolved until get() runs, so a failing provider
     * surfaces only when a view model is requested.
     */
    public ZenroRioViewModelFactory(javax.inject.Provider<ConfigStore> configStoreProvider, javax.inject.Provider<MvaClientNonceManager> mvaClientNonceManagerProvider, javax.inject.Provider<ReloadManager> reloadManagerProvider, javax.inject.Provider<DeepLinkBuilder> deepLinkConfigProvider, javax.inject.Provider<LocalizationHelper> localizationHelperProvider,
            javax.inject.Provider<ProductDetailsRepository> operationServiceProvider, javax.inject.Provider<EventRecorder> analyticsManagerProvider, javax.inject.Provider<PageTracker> tnpsAnalyticsManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.configStoreProvider = configStoreProvider;
        this.mvaClientNonceManagerProvider = mvaClientNonceManagerProvider;
        this.reloadManagerProvider = reloadManagerProvider;
        this.deepLinkConfigProvider = deepLinkConfigProvider;
        this.localizationHelperProvider = localizationHelperProvider;
        this.operationServiceProvider = operationServiceProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.tnpsAnalyticsManagerProvider = tnpsAnalyticsManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in field declaration order, which matches the constructor's
        // parameter order below.
        ConfigStore configStore = this.configStoreProvider.get();
        MvaClientNonceManager mvaClientNonceManager = this.mvaClientNonceManagerProvider.get();
        ReloadManager reloadManager = this.reloadManagerProvider.get();
        DeepLinkBuilder deepLinkBuilder = this.deepLinkConfigProvider.get();
        LocalizationHelper localizationHelper = this.localizationHelperProvider.get();
        ProductDetailsRepository productDetailsRepository = this.operationServiceProvider.get();
        EventRecorder eventRecorder = this.analyticsManagerProvider.get();
        PageTracker tnpsAnalyticsManager = this.tnpsAnalyticsManagerProvider.get();
        // Gson is passed straight through, as in case 1 of CalbeViaViewModelFactory.
        com.google.gson.Gson gson = this.gsonProvider.get();
        return new ZenroRioOperationResultViewModel(configStore, mvaClientNonceManager, reloadManager, deepLinkBuilder, localizationHelper, productDetailsRepository, eventRecorder, tnpsAnalyticsManager, gson);
    }
}
