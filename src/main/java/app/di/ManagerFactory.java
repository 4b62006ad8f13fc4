/*
 * Builds one of three helpers: a PreferencesStore from SharedPreferences and a
 * PrivacyAnalyticsStore for variant 0, a TimestampStore from SharedPreferences and a Clock for
 * variant 1, or a DeepLinkResolver2 from the application and a DeepLinkBuilder for any other
 * variant. The untyped module is cast to AppModule for the first two and to AuthStatusMapper for
 * the last, and is otherwise only null-checked. Both providers are read on every call before any
 * check runs.
 */
package app.di;

import android.content.SharedPreferences;

import hu.ixvoza.apps.myvodafone.MyVodafoneApp;

import kotlin.jvm.internal.Intrinsics;
import app.deeplink.DeepLinkBuilder;
import app.deeplink.DeepLinkResolver2;
import javax.inject.Provider;
import preferences.PreferencesStore;
import privacy.analytics.PrivacyAnalyticsStore;
import status.AuthStatusMapper;
import store.TimestampStore;
import org.threeten.bp.Clock;

import java.util.Objects;

public final class ManagerFactory implements Provider {
    public final int variant;
    /**
     * Must be an AppModule for variants 0 and 1 and an AuthStatusMapper otherwise, or the cast in
     * get throws ClassCastException.
     */
    public final Object module;
    /**
     * SharedPreferences for variants 0 and 1, the application object otherwise.
     */
    public final Provider provider;
    /**
     * PrivacyAnalyticsStore for 0, Clock for 1, DeepLinkBuilder otherwise.
     */
    public final Provider provider2;

    public ManagerFactory(Object obj, Provider provider, Provider provider2, int variant) {
        this.variant = variant;
        this.module = obj;
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                {
                    AppModule appModule = (AppModule) this.module;
                    SharedPreferences preferences = (SharedPreferences) this.provider.get();
                    PrivacyAnalyticsStore appSettingsManager = (PrivacyAnalyticsStore) this.provider2.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                    Intrinsics.checkNotNullParameter(appSettingsManager, "appSettingsManager");
                    return new PreferencesStore(preferences, appSettingsManager);
                }
            case 1:
                {
                    AppModule appModule = (AppModule) this.module;
                    SharedPreferences preferences = (SharedPreferences) this.provider.get();
                    Clock clock = (Clock) this.provider2.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                    Intrinsics.checkNotNullParameter(clock, "clock");
                    // The Clock has the type TimeZoneFactory variant 0 builds, which is fixed to
                    // the default zone found when that clock was made.
                    return new TimestampStore(preferences, clock);
                }
            default:
                {
                    AuthStatusMapper statusMapper = (AuthStatusMapper) this.module;
                    // The provider must return this app's own Application subclass, since the cast
                    // targets that exact type.
                    MyVodafoneApp app = (MyVodafoneApp) this.provider.get();
                    DeepLinkBuilder deepLinkConfig = (DeepLinkBuilder) this.provider2.get();
                    Objects.requireNonNull(statusMapper);
                    Intrinsics.checkNotNullParameter(app, "application");
                    Intrinsics.checkNotNullParameter(deepLinkConfig, "deepLinkConfig");
                    return new DeepLinkResolver2(app, deepLinkConfig);
                }
        }
    }
}
