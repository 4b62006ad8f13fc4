/*
 * Builds one of two deep-link objects, chosen by the variant. Variant 0 combines a DeepLinkBuilder
 * and SharedPreferences into DeepLinkPreferences. Any other variant combines the application
 * object and a DeepLinkBuilder into a DeepLinkHandler. A new object is built on every call.
 */
package app.di;

import android.content.SharedPreferences;

import app.deeplink.DeepLinkBuilder;
import hu.ixvoza.apps.myvodafone.MyVodafoneApp;
import kotlin.jvm.internal.Intrinsics;
import app.links.DeepLinkHandler;
import app.onboarding3.DeepLinkPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class DeepLinkProvider2 implements Provider {
    public final int variant;
    public final AppModule module;
    /**
     * The builder comes from this provider in variant 0 but from secondDependency otherwise. How
     * the providers are assigned to positions must therefore follow the variant, or a cast fails.
     */
    public final Provider firstDependency;
    public final Provider secondDependency;

    public DeepLinkProvider2(AppModule module, Provider firstDependency, Provider secondDependency, int variant) {
        this.variant = variant;
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    public Object get() {
        switch (variant) {
              case 0:
                  {
                    AppModule module = this.module;
                      DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) firstDependency.get();
                      // For variant 0 the second provider must yield SharedPreferences; anything
                      // else throws ClassCastException here.
                      SharedPreferences preferences = (SharedPreferences) secondDependency.get();
                      // The module is checked only after both dependencies have been fetched and
                      // is not otherwise used.
                      Objects.requireNonNull(module);
                      Intrinsics.checkNotNullParameter(deepLinkBuilder, "deepLinkConfig");
                      Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                      return new DeepLinkPreferences(deepLinkBuilder, preferences);
                  }
              default:
                  {
                    AppModule module = this.module;
                      // Cast to the concrete application class, so for non-zero variants the first
                      // provider must return that exact type.
                      MyVodafoneApp app = (MyVodafoneApp) firstDependency.get();
                      DeepLinkBuilder deepLinkBuilder = (DeepLinkBuilder) secondDependency.get();
                      Objects.requireNonNull(module);
                      Intrinsics.checkNotNullParameter(app, "application");
                      Intrinsics.checkNotNullParameter(deepLinkBuilder, "deepLinkConfig");
                      return new DeepLinkHandler(app, deepLinkBuilder);
                  }
          }
    }
}
