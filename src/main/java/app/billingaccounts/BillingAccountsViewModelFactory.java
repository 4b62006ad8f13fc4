/*
 * Builds a BillingAccountsViewModel from eleven injected providers. The constructor only stores
 * the providers. Each get() call asks every provider for its instance and passes the eleven
 * values, in constructor order, to a new view model. Whether those instances are shared or fresh
 * depends on the providers themselves, but the view model returned is always a new object.
 */
package app.billingaccounts;

import app.analytics4.BillsAnalyticsManager;
import app.auth.CustomerRepository;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.deeplink.DeepLinkBuilder;
import app.session2.SessionState;
import app.tracking.SubscriptionAnalytics;
import app.localization.LocalizedFormatter;
import hu.ixvoza.apps.myvodafone.ui.billingaccounts.BillingAccountsViewModel;
import javax.inject.Provider;
import localization.LocalizationHelper;
import reload.ReloadManager;
import nonce.MvaClientNonceManager;

public final class BillingAccountsViewModelFactory implements Provider {
    /**
     * The field names do not match the types they hold; for example customerRepository holds the
     * ConfigStore provider. Follow the declared types, not the names, when rewiring.
     */
    public final Provider<BillsAnalyticsManager> analyticsProvider;
    public final Provider<TextProvider> billingRepository;
    public final Provider<MvaClientNonceManager> cardProvider;
    public final Provider<ConfigStore> customerRepository;
    public final Provider<LocalizedFormatter> formatter;
    public final Provider<LocalizationHelper> localizationHelper;
    public final Provider<DeepLinkBuilder> navigationProvider;
    public final Provider<ReloadManager> operationsProvider;
    public final Provider<SessionState> paymentProvider;
    public final Provider<CustomerRepository> resourceProvider;
    public final Provider<SubscriptionAnalytics> settingsProvider;

    /**
     * The parameter order is the BillingAccountsViewModel constructor order, and each providerN is
     * stored into a field whose name belongs to a different dependency; the types keep the mapping
     * correct.
     */
    public BillingAccountsViewModelFactory(Provider<ConfigStore> provider, Provider<TextProvider> provider2, Provider<LocalizationHelper> provider3, Provider<LocalizedFormatter> provider4, Provider<CustomerRepository> provider5, Provider<ReloadManager> provider6, Provider<MvaClientNonceManager> provider7, Provider<SessionState> provider8, Provider<DeepLinkBuilder> provider9, Provider<BillsAnalyticsManager> provider10, Provider<SubscriptionAnalytics> provider11) {
        this.customerRepository = provider;
        this.billingRepository = provider2;
        this.localizationHelper = provider3;
        this.formatter = provider4;
        this.resourceProvider = provider5;
        this.operationsProvider = provider6;
        this.cardProvider = provider7;
        this.paymentProvider = provider8;
        this.navigationProvider = provider9;
        this.analyticsProvider = provider10;
        this.settingsProvider = provider11;
    }

    /**
     * Resolves each provider once per call, in the view model's argument order. A provider that
     * throws stops construction before the view model is created.
     */
    @Override // inject.Provider
    public Object get() {
        ConfigStore configStore = this.customerRepository.get();
        TextProvider textProvider = this.billingRepository.get();
        LocalizationHelper localizationHelper = this.localizationHelper.get();
        LocalizedFormatter localizedFormatter = this.formatter.get();
        CustomerRepository customerRepository = this.resourceProvider.get();
        ReloadManager reloadManager = this.operationsProvider.get();
        MvaClientNonceManager mvaClientNonceManager = this.cardProvider.get();
        SessionState sessionState = this.paymentProvider.get();
        DeepLinkBuilder deepLinkBuilder = this.navigationProvider.get();
        BillsAnalyticsManager billsAnalyticsManager = this.analyticsProvider.get();
        SubscriptionAnalytics subscriptionAnalytics = this.settingsProvider.get();
        // The argument order must match the BillingAccountsViewModel constructor exactly, since
        // several arguments come from fields with misleading names.
        return new BillingAccountsViewModel(configStore, textProvider, localizationHelper, localizedFormatter, customerRepository, reloadManager, mvaClientNonceManager, sessionState, deepLinkBuilder, billsAnalyticsManager, subscriptionAnalytics);
    }
}
