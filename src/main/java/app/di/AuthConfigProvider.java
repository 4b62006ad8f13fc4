/*
 * Supplies either a mock HTTP interceptor or a rule-based mock handler, depending on the variant
 * fixed at construction. get sends variant 1 to a RuleBasedMockHandler built from Gson and
 * MockRules, and every other variant to createAuthConfig. createAuthConfig switches on the same
 * variant to pick one of two base URLs for a MockInterceptor. Both dependency providers are raw,
 * so what each must supply depends on the variant.
 */
package app.di;

import app.update.AppUpdateHelper;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import mock.MockInterceptor;
import mock.MockRequestHandler;
import mock.MockRules;
import mock.RuleBasedMockHandler;

import java.util.Objects;

import javax.inject.Provider;

public final class AuthConfigProvider implements Provider {
    /**
     * Selects the branch in both get and createAuthConfig and never changes after construction.
     */
    public final int variant;
    public final AppUpdateHelper module;
    public final Provider firstDependency;
    public final Provider secondDependency;

    public AuthConfigProvider(AppUpdateHelper module, Provider firstDependency, Provider secondDependency, int variant) {
        this.variant = variant;
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    /**
     * Casts the second provider's value to MockRequestHandler, so it needs a variant whose second
     * provider supplies one. Variant 0 takes the first base URL and any other variant takes the
     * second; for example, variant 2 arriving from get reaches the default branch here.
     */
    public MockInterceptor createAuthConfig() {
        switch (variant) {
              case 0:
                  AppUpdateHelper appUpdateHelper = this.module;
                  Gson gson = (Gson) this.firstDependency.get();
                  MockRequestHandler mockRequestHandler = (MockRequestHandler) this.secondDependency.get();
                  Objects.requireNonNull(appUpdateHelper);
                  Intrinsics.checkNotNullParameter(gson, "gson");
                  Intrinsics.checkNotNullParameter(mockRequestHandler, "mock");
                  // RetrofitServiceProvider uses this same base URL for its variants 0 to 2. The
                  // token path, the numeric literal and the boolean are identical in both
                  // branches; only the URL differs.
                  return new MockInterceptor(gson, "https://public.api.telco.example:443/", 1000L, mockRequestHandler, "oxauth/restv1/token", false);
              default:
                  AppUpdateHelper appUpdateHelper2 = this.module;
                  Gson gson2 = (Gson) this.firstDependency.get();
                  MockRequestHandler mockRequestHandler2 = (MockRequestHandler) this.secondDependency.get();
                  Objects.requireNonNull(appUpdateHelper2);
                  Intrinsics.checkNotNullParameter(gson2, "gson");
                  Intrinsics.checkNotNullParameter(mockRequestHandler2, "mock");
                  // Same arguments as case 0 except for the base URL, which matches the default
                  // branch of RetrofitServiceProvider.
                  return new MockInterceptor(gson2, "https://auth.telco.example/", 1000L, mockRequestHandler2, "oxauth/restv1/token", false);
          }
    }

    @Override
    public Object get() {
        // Variant 1 is the only one that skips createAuthConfig. For it, the second provider must
        // yield MockRules instead of a MockRequestHandler, or the cast fails with
        // ClassCastException.
        switch (variant) {
              case 0:
                  return createAuthConfig();
              case 1:
                  AppUpdateHelper appUpdateHelper = this.module;
                  Gson gson = (Gson) this.firstDependency.get();
                  MockRules mockRules = (MockRules) this.secondDependency.get();
                  Objects.requireNonNull(appUpdateHelper);
                  Intrinsics.checkNotNullParameter(gson, "gson");
                  Intrinsics.checkNotNullParameter(mockRules, "dynamicMockRules");
                  return new RuleBasedMockHandler(gson, mockRules);
              default:
                  return createAuthConfig();
          }
    }
}
