/*
 * Builds either a TrayStatePair from a LocalizationHelper and a Clock, or a PlayUpdateController
 * from an AppUpdateManager and SharedPreferences. The two providers carry different types per
 * variant, so their positions and the variant must agree when the factory is constructed, or a
 * cast in get throws ClassCastException.
 */
package app.di;

import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.install.PlayUpdateController;
import localization.LocalizationHelper;
import org.threeten.bp.Clock;
import app.tray.state.TrayStatePair;

import java.util.Objects;

/**
 * Provider for two objects. Variant 0 builds a TrayStatePair, and every other value builds an
 * PlayUpdateController. Both providers are read on each call.
 */
public final class AppServiceFactory implements Provider {
    public final int variant;
    public final AppModule module;
    /**
     * First dependency: a LocalizationHelper for variant 0, an AppUpdateManager otherwise.
     */
    public final Provider provider;
    /**
     * Second dependency: a Clock for variant 0, SharedPreferences otherwise; the Clock type
     * matches what TimeZoneFactory variant 0 yields.
     */
    public final Provider provider2;

    public AppServiceFactory(AppModule appModule, Provider provider, Provider provider2, int variant) {
        this.variant = variant;
        this.module = appModule;
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                {
                    AppModule appModule = this.module;
                    LocalizationHelper localizationHelper = (LocalizationHelper) this.provider.get();
                    Clock clock = (Clock) this.provider2.get();
                    // The module is only null-checked, and both dependencies have already been
                    // fetched by this point.
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(localizationHelper, "localizationHelper");
                    Intrinsics.checkNotNullParameter(clock, "clock");
                    // The TrayStatePair built here has the type that ComponentFactory's default
                    // branch reads from its fourth provider.
                    return new TrayStatePair(localizationHelper, clock);
                }
            default:
                {
                    AppModule appModule = this.module;
                    AppUpdateManager appUpdateManager = (AppUpdateManager) this.provider.get();
                    SharedPreferences preferences = (SharedPreferences) this.provider2.get();
                    Objects.requireNonNull(appModule);
                    Intrinsics.checkNotNullParameter(appUpdateManager, "appUpdateManager");
                    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                    // Which preferences file the controller gets depends solely on the provider
                    // passed second to the constructor.
                    return new PlayUpdateController(appUpdateManager, preferences);
                }
        }
    }
}
