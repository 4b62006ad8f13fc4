/*
 * Supplies one of eight network objects, chosen by the variant fixed at construction: four
 * Retrofit service interfaces, two interceptors, and the hostname verifier and SSL socket factory
 * taken from an SslCertValidationUtil. Every branch follows the same steps: read the single
 * wrapped provider, cast its result to the type that branch expects, null-check the module and the
 * dependency, then build or extract the result. Nothing is cached here, so each get call reaches
 * the wrapped provider again and repeats the creation or lookup. The verifier and socket factory
 * have the same types that OkHttpClientFactory reads from its own providers.
 */
package app.di;

import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import app.api.AuthApi;
import app.api.DataPurchaseApi;
import app.api.PrivacyApi;
import app.api.TopUpApi;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.network.interceptors.EntityIdInterceptor;
import app.network.interceptors.ReloadInfoInterceptor;
import reload.ReloadManager;
import retrofit2.Retrofit;
import app.session2.SessionState;
import ssl.SslCertValidationUtil;
import app.update.AppUpdateHelper;

/**
 * Provider is used as a raw type, so the casts inside get are unchecked; if the wrapped provider
 * is bound to the wrong type for the variant, the failure is a ClassCastException at the cast in
 * get rather than an error at construction.
 */
public final class ApiServiceFactory implements Provider {
    /**
     * Values 0 to 6 pick fixed branches; any other value, negatives included, falls to the default
     * branch, so both 7 and -1 yield a TopUpApi.
     */
    public final int variant;
    /**
     * Only null-checked in get, so a null module makes every variant throw on each get call
     * instead of at construction.
     */
    public final AppUpdateHelper module;
    /**
     * Its element type depends on the variant: a Retrofit for 0, 1, 4 and default, a SessionState
     * for 2, an SslCertValidationUtil for 3 and 6, and a ReloadManager for 5.
     */
    public final Provider provider;

    public ApiServiceFactory(AppUpdateHelper appUpdateHelper, Provider provider, int variant) {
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
                    // The dependency is fetched before the module check, so it is already obtained
                    // from the provider even when a null module then makes the call throw.
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // retrofit.create builds the service implementation from the interface's
                    // annotated methods; base URL, converters and HTTP client all come from
                    // whichever Retrofit the provider supplied.
                    Object api = retrofit.create(AuthApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ApigeeApi::class.java)");
                    return (AuthApi) api;
                }
            case 1:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(DataPurchaseApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(DataPurchaseApi::class.java)");
                    return (DataPurchaseApi) api;
                }
            case 2:
                {
                    AppUpdateHelper helper = this.module;
                    SessionState sessionState = (SessionState) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(sessionState, "sessionManager");
                    return new EntityIdInterceptor(sessionState);
                }
            case 3:
                {
                    AppUpdateHelper helper = this.module;
                    SslCertValidationUtil util = (SslCertValidationUtil) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(util, "sslCertValidationUtil");
                    // The verifier comes from the util on every call; whether it is the same
                    // object each time depends on the util, not on this factory.
                    HostnameVerifier verifier = util.hostnameVerifier();
                    // A null from the util becomes a NullPointerException with a fixed message
                    // instead of being returned to the caller.
                    Objects.requireNonNull(verifier, "Cannot return null from a non-@Nullable @Provides method");
                    return verifier;
                }
            case 4:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(PrivacyApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(PrivacyApi::class.java)");
                    return (PrivacyApi) api;
                }
            case 5:
                {
                    AppUpdateHelper helper = this.module;
                    ReloadManager reloadManager = (ReloadManager) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(reloadManager, "reloadManager");
                    // A new interceptor is created on each call, wrapping whatever ReloadManager
                    // the provider returns at that moment.
                    return new ReloadInfoInterceptor(reloadManager);
                }
            case 6:
                {
                    AppUpdateHelper helper = this.module;
                    SslCertValidationUtil util = (SslCertValidationUtil) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(util, "sslCertValidationUtil");
                    SSLSocketFactory factory = util.sslSocketFactory();
                    Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
                    return factory;
                }
            default:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(TopUpApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(TopUpApi::class.java)");
                    return (TopUpApi) api;
                }
        }
    }
}
