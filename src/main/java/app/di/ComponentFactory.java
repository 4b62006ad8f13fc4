/*
 * Assembles one of two objects that each need five dependencies: a StorageBundle from a
 * PreferencesStore, an OnboardingManager and three SharedPreferences for variant 0, or a
 * TopUpOperation from deep-link, text, payment, tray-state and top-up collaborators for any other
 * variant. The module field is typed Object and is cast to AppModule or CompletableUtils depending
 * on the branch, so the module object and the variant must be chosen together. All five providers
 * are read before any null check, and each call constructs a new result.
 */
package app.di;

import android.content.SharedPreferences;

import java.util.Objects;

import app.auth.PaymentRepository;
import app.auth.TopUpRepository;
import kotlin.jvm.internal.Intrinsics;
import reactive.CompletableUtils;
import app.configuration.TextProvider;
import app.deeplink.DeepLinkBuilder;
import javax.inject.Provider;
import app.onboarding3.OnboardingManager;
import preferences.PreferencesStore;
import preferences.StorageBundle;
import topup2.TopUpOperation;
import app.tray.state.TrayStatePair;

public final class ComponentFactory implements Provider {
    public final int variant;
    /**
     * Cast in get to AppModule for variant 0 and CompletableUtils otherwise; a mismatched object
     * throws ClassCastException, and beyond the cast it is only null-checked.
     */
    public final Object module;
    /**
     * The five providers are positional: their meaning is set by constructor argument order and
     * differs between the two variants.
     */
    public final Provider provider;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;

    public ComponentFactory(Object obj, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int variant) {
        this.variant = variant;
        this.module = obj;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                {
                    AppModule appModule = (AppModule) this.module;
                    // The PreferencesStore read here has the type that ManagerFactory variant 0
                    // builds.
                    PreferencesStore legacyMigrationManager = (PreferencesStore) this.provider.get();
                    OnboardingManager onboardingManager = (OnboardingManager) this.provider2.get();
                    // Three SharedPreferences arrive through provider3, provider4 and provider5
                    // with no type difference, so swapping those constructor arguments would pass
                    // the wrong preferences into the StorageBundle without any error.
                    SharedPreferences credentialsPreferences = (SharedPreferences) this.provider3.get();
                    SharedPreferences securePreferences = (SharedPreferences) this.provider4.get();
                    SharedPreferences defaultPreferences = (SharedPreferences) this.provider5.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(legacyMigrationManager, "legacyMigrationManager");
                    Intrinsics.checkNotNullParameter(onboardingManager, "onboardingManager");
                    Intrinsics.checkNotNullParameter(credentialsPreferences, "credentialsSharedPreferences");
                    Intrinsics.checkNotNullParameter(securePreferences, "secureSharedPreferences");
                    Intrinsics.checkNotNullParameter(defaultPreferences, "defaultSharedPreferences");
                    return new StorageBundle(legacyMigrationManager, onboardingManager, credentialsPreferences, securePreferences, defaultPreferences);
                }
            default:
                {
                    // In this branch the module must be a CompletableUtils; an AppModule here
                    // fails the cast.
                    CompletableUtils completableUtils = (CompletableUtils) this.module;
                    DeepLinkBuilder deepLinkConfig = (DeepLinkBuilder) this.provider.get();
                    TextProvider configValueProvider = (TextProvider) this.provider2.get();
                    PaymentRepository paymentInteractor = (PaymentRepository) this.provider3.get();
                    // This TrayStatePair matches the object AppServiceFactory variant 0 creates.
                    TrayStatePair browserInfoManager = (TrayStatePair) this.provider4.get();
                    TopUpRepository topUpInteractor = (TopUpRepository) this.provider5.get();
                    Objects.requireNonNull(completableUtils);
                    Intrinsics.checkNotNullParameter(deepLinkConfig, "deepLinkConfig");
                    Intrinsics.checkNotNullParameter(configValueProvider, "configValueProvider");
                    Intrinsics.checkNotNullParameter(paymentInteractor, "paymentInteractor");
                    Intrinsics.checkNotNullParameter(browserInfoManager, "browserInfoManager");
                    Intrinsics.checkNotNullParameter(topUpInteractor, "topUpInteractor");
                    return new TopUpOperation(deepLinkConfig, configValueProvider, paymentInteractor, browserInfoManager, topUpInteractor);
                }
        }
    }
}
