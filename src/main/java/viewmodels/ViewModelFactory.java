/*
 * Provider that builds one of four view models, chosen by index, from six injected dependency
 * providers. Each call to get asks every provider for a value and constructs a new view model, so
 * this class caches nothing. Index 0 builds BillConfirmViewModel, 1 builds
 * MyServicesGalvoNexViewModel, 2 builds PdfViewViewModel, and any other value builds
 * WebViewViewModel.
 */
package viewmodels;

import android.webkit.CookieManager;

import app.analytics4.BillsAnalyticsManager;
import app.auth.InvoiceRepository;
import app.auth.ProductRepository;
import app.billing.BillPaymentOperation;
import app.configuration.ConfigStore;
import app.configuration.TextProvider;
import app.deeplink.DeepLinkBuilder;
import app.error.ErrorHandler;
import localization.LocalizationHelper;
import app.localization.LocalizedFormatter;
import nonce.MvaClientNonceManager;
import reload.ReloadManager;
import app.session2.SessionState;
import javax.inject.Provider;

import hu.ixvoza.apps.myvodafone.ui.billconfirm.BillConfirmViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel;
import hu.ixvoza.apps.myvodafone.ui.pdfview.PdfViewViewModel;
import hu.ixvoza.apps.myvodafone.ui.webview.WebViewViewModel;

public final class ViewModelFactory implements Provider
{
    /**
     * Indexes 0, 1 and 2 have their own case. Every other value, negatives included, builds the
     * web view model.
     */
    public final int index;

    /**
     * The six providers are positional, and what each must supply depends on index. A provider of
     * the wrong type fails with ClassCastException only when get runs.
     */
    public final Provider dependency0;

    public final Provider dependency1;

    public final Provider dependency2;

    public final Provider dependency3;

    public final Provider dependency4;

    public final Provider dependency5;

    /**
     * Nothing is checked here, so a mismatch between the providers and index surfaces only in get.
     */
    public ViewModelFactory(Provider dependency0, Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4, Provider dependency5,
        int index)
    {
        this.index = index;
        this.dependency0 = dependency0;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
    }

    @Override
    public Object get()
    {
        // In every branch the providers are read in order from dependency0 to dependency5, and
        // their values are passed to the constructor in that same order.
        switch (index)
        {
            // Besides the shared configuration, localization helper and formatter, index 0 needs a
            // billing operation, a nonce manager and a bills analytics manager.
            case 0:
            {
                // dependency0 must yield a ConfigStore in all four branches; the other five differ
                // by index.
                ConfigStore configStore = (ConfigStore) dependency0.get();
                LocalizationHelper localizationHelper = (LocalizationHelper) dependency1.get();
                LocalizedFormatter formatter = (LocalizedFormatter) dependency2.get();
                BillPaymentOperation billingService = (BillPaymentOperation) dependency3.get();
                MvaClientNonceManager mvaClientNonceManager = (MvaClientNonceManager) dependency4.get();
                BillsAnalyticsManager billsAnalyticsManager = (BillsAnalyticsManager) dependency5.get();

                return new BillConfirmViewModel(configStore, localizationHelper, formatter, billingService, mvaClientNonceManager, billsAnalyticsManager);
            }
            case 1:
            {
                ConfigStore configStore = (ConfigStore) dependency0.get();
                TextProvider textProvider = (TextProvider) dependency1.get();
                LocalizationHelper localizationHelper = (LocalizationHelper) dependency2.get();
                LocalizedFormatter formatter = (LocalizedFormatter) dependency3.get();
                ProductRepository productRepository = (ProductRepository) dependency4.get();
                ReloadManager reloadManager = (ReloadManager) dependency5.get();

                return new MyServicesGalvoNexViewModel(configStore, textProvider, localizationHelper, formatter, productRepository, reloadManager);
            }
            // Index 2 casts to config.ConfigValueProvider and session.SessionManager, not the
            // TextProvider and SessionState used by the other branches, so its providers must
            // supply those types.
            case 2:
            {
                ConfigStore configStore = (ConfigStore) dependency0.get();
                config.ConfigValueProvider textProvider = (config.ConfigValueProvider) dependency1.get();
                LocalizationHelper localizationHelper = (LocalizationHelper) dependency2.get();
                InvoiceRepository invoiceRepository = (InvoiceRepository) dependency3.get();
                session.SessionManager sessionState = (session.SessionManager) dependency4.get();
                ErrorHandler errorHandler = (ErrorHandler) dependency5.get();

                return new PdfViewViewModel(configStore, textProvider, localizationHelper, invoiceRepository, sessionState, errorHandler);
            }
            default:
            {
                ConfigStore configStore = (ConfigStore) dependency0.get();
                TextProvider textProvider = (TextProvider) dependency1.get();
                LocalizationHelper localizationHelper = (LocalizationHelper) dependency2.get();
                DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) dependency3.get();
                SessionState sessionState = (SessionState) dependency4.get();
                // The CookieManager comes from the provider rather than from a lookup made here.
                CookieManager cookieManager = (CookieManager) dependency5.get();

                return new WebViewViewModel(configStore, textProvider, localizationHelper, deepLinkBuilder, sessionState, cookieManager);
            }
        }
    }
}
