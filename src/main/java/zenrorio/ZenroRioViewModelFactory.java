package zenrorio;

import app.configuration.ConfigStore;
import tariff.ProductDetailsRepository;
import hc.LocalizationHelper;
import app.tracking.TnpsAnalyticsManager;
import ml.MvaClientNonceManager;
import ol.ReloadManager;
import app.deeplink.DeepLinkBuilder;
import app.analytics4.EventRecorder;

import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult.ZenroRioOperationResultViewModel;

/**
 * Builds the customize tariff result view model from nine providers, calling each one once per
 * get.
 */
public final class ZenroRioViewModelFactory
implements hn.a_2 {
    public final hn.a_2<ConfigStore> configStoreProvider;
    public final hn.a_2<MvaClientNonceManager> mvaClientNonceManagerProvider;
    public final hn.a_2<ReloadManager> reloadManagerProvider;
    public final hn.a_2<DeepLinkBuilder> deepLinkConfigProvider;
    public final hn.a_2<LocalizationHelper> localizationHelperProvider;
    public final hn.a_2<ProductDetailsRepository> operationServiceProvider;
    public final hn.a_2<EventRecorder> analyticsManagerProvider;
    public final hn.a_2<TnpsAnalyticsManager> tnpsAnalyticsManagerProvider;
    public final hn.a_2<s9.i_2> gsonProvider;

    public ZenroRioViewModelFactory(hn.a_2<ConfigStore> configStoreProvider, hn.a_2<MvaClientNonceManager> mvaClientNonceManagerProvider, hn.a_2<ReloadManager> reloadManagerProvider, hn.a_2<DeepLinkBuilder> deepLinkConfigProvider, hn.a_2<LocalizationHelper> localizationHelperProvider,
            hn.a_2<ProductDetailsRepository> operationServiceProvider, hn.a_2<EventRecorder> analyticsManagerProvider, hn.a_2<TnpsAnalyticsManager> tnpsAnalyticsManagerProvider, hn.a_2<s9.i_2> gsonProvider) {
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
        ConfigStore configStore = this.configStoreProvider.get();
        MvaClientNonceManager mvaClientNonceManager = this.mvaClientNonceManagerProvider.get();
        ReloadManager reloadManager = this.reloadManagerProvider.get();
        DeepLinkBuilder deepLinkBuilder = this.deepLinkConfigProvider.get();
        LocalizationHelper localizationHelper = this.localizationHelperProvider.get();
        ProductDetailsRepository productDetailsRepository = this.operationServiceProvider.get();
        EventRecorder eventRecorder = this.analyticsManagerProvider.get();
        TnpsAnalyticsManager tnpsAnalyticsManager = this.tnpsAnalyticsManagerProvider.get();
        s9.i_2 gson = this.gsonProvider.get();
        // Arguments go to the constructor in the same order as the provider fields; reordering
        // either side changes which dependency is passed where.
        return new ZenroRioOperationResultViewModel(configStore, mvaClientNonceManager, reloadManager, deepLinkBuilder, localizationHelper, productDetailsRepository, eventRecorder, tnpsAnalyticsManager, gson);
    }
}
