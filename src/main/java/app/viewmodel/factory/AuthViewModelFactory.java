/*
 * Supplies a view model whose constructor arguments come from two injected providers, each called
 * once per get. The type each provider must yield depends on kind. With 0, the first must give a
 * TextProvider and the second a DeepLinkBuilder. Otherwise they must give a PrivacyAnalyticsStore
 * and an OnboardingManager. A mismatch fails with ClassCastException when get is called.
 */
package app.viewmodel.factory;

import app.configuration.TextProvider;
import app.deeplink.DeepLinkBuilder;
import hu.ixvoza.apps.myvodafone.ui.loginfurtherauthentication.LoginFurtherAuthenticationViewModel;
import hu.ixvoza.apps.myvodafone.ui.onboardingconsentsconfirm.OnboardingConsentsConfirmViewModel;
import app.onboarding3.OnboardingManager;
import privacy.analytics.PrivacyAnalyticsStore;

/**
 * Creates a new ViewModel on every call, built from the two wrapped providers.
 * {@code kind} 0 builds a LoginFurtherAuthenticationViewModel, any other value an
 * OnboardingConsentsConfirmViewModel.
 */
public final class AuthViewModelFactory implements javax.inject.Provider {

    /**
     * Fixed at construction; it decides both which view model get builds and how the provider
     * results are cast.
     */
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public AuthViewModelFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                {
                    // In both branches the first provider is called before the second, so any work
                    // done by the providers happens in that order.
                    TextProvider textProvider = (TextProvider) firstProvider.get();
                    DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) secondProvider.get();
                    return new LoginFurtherAuthenticationViewModel(textProvider, deepLinkBuilder);
                }
            default:
                {
                    PrivacyAnalyticsStore privacyAnalyticsStore = (PrivacyAnalyticsStore) firstProvider.get();
                    OnboardingManager onboardingManager = (OnboardingManager) secondProvider.get();
                    return new OnboardingConsentsConfirmViewModel(privacyAnalyticsStore, onboardingManager);
                }
        }
    }
}
