/*
 * Supplies one of seven objects selected by the constructor's variant: five Retrofit service
 * interfaces, an AcceptLanguageInterceptor built around a LocalizationHelper, and the
 * X509TrustManager of an SslCertValidationUtil. It has the same shape as ApiServiceFactory: fetch
 * the one wrapped provider, cast, null-check the module and the dependency, then build. Each get
 * call repeats that work, and the trust manager and language interceptor have the types
 * OkHttpClientFactory reads from its providers.
 */
package app.di;

import java.util.Objects;

import javax.net.ssl.X509TrustManager;

import app.api.BillingApi;
import app.api.DashboardApi;
import app.api.OfferApi;
import app.api.PdfApi;
import app.api.ProductApi;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.network.interceptors.AcceptLanguageInterceptor;
import localization.LocalizationHelper;
import retrofit2.Retrofit;
import ssl.SslCertValidationUtil;
import app.update.AppUpdateHelper;

public final class ApiServiceFactoryV2 implements Provider {
    /**
     * Values 0 to 5 pick fixed branches; anything else, such as 6 or -1, returns the trust
     * manager.
     */
    public final int variant;
    public final AppUpdateHelper module;
    /**
     * Bound per variant: a Retrofit for 0, 1, 3, 4 and 5, a LocalizationHelper for 2, and an
     * SslCertValidationUtil for every other value; a mismatch shows up as a ClassCastException in
     * get.
     */
    public final Provider provider;

    public ApiServiceFactoryV2(AppUpdateHelper appUpdateHelper, Provider provider, int variant) {
        this.variant = variant;
        this.module = appUpdateHelper;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    // The module is used for nothing beyond this check, and a null module throws
                    // only after the provider has already been asked for its Retrofit.
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(BillingApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(BillingApiV2::class.java)");
                    return (BillingApi) api;
                }
            case 1:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(DashboardApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(DashboardApiV2::class.java)");
                    return (DashboardApi) api;
                }
            case 2:
                {
                    AppUpdateHelper helper = this.module;
                    LocalizationHelper localizationHelper = (LocalizationHelper) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(localizationHelper, "localizationHelper");
                    // A new interceptor is created per call, each holding whatever
                    // LocalizationHelper the provider returns at that moment.
                    return new AcceptLanguageInterceptor(localizationHelper);
                }
            case 3:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(OfferApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(OfferApi::class.java)");
                    return (OfferApi) api;
                }
            case 4:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(PdfApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(PdfApi::class.java)");
                    return (PdfApi) api;
                }
            case 5:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // ProductApi is also produced by ApiServiceFactoryV3 variant 5; each instance
                    // is bound to the Retrofit its own factory received, so the two can differ in
                    // base URL or client.
                    Object api = retrofit.create(ProductApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ProductA\u2026easedTimeout::class.java)");
                    return (ProductApi) api;
                }
            default:
                {
                    AppUpdateHelper helper = this.module;
                    SslCertValidationUtil util = (SslCertValidationUtil) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(util, "sslCertValidationUtil");
                    // Unlike the Retrofit branches, the object returned here comes from a util
                    // method rather than from retrofit.create.
                    X509TrustManager manager = util.trustManager();
                    // A null trust manager is rejected here with a fixed message, so callers never
                    // receive null from this branch.
                    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
                    return manager;
                }
        }
    }
}
