/*
 * Turns one Retrofit, read from the wrapped provider on each call, into one of eight service
 * interfaces picked by the variant. Every branch runs identical steps and differs only in the
 * interface class handed to retrofit.create, so a new service needs its own case number while the
 * default keeps serving LoginApi for any unlisted value. Each result is a Retrofit-generated
 * implementation whose base URL, client and converters are those of the supplied Retrofit.
 * DataPurchaseApi and ProductApi also appear in ApiServiceFactory and ApiServiceFactoryV2, built
 * from whatever Retrofit those factories are given.
 */
package app.di;

import java.util.Objects;

import app.api.ConfigApi;
import app.api.CustomerApi;
import app.api.DataPurchaseApi;
import app.api.NotificationApi;
import app.api.PaymentApi;
import app.api.ProductApi;
import app.api.RetentionApi;
import app.api.LoginApi;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import retrofit2.Retrofit;
import app.update.AppUpdateHelper;

/**
 * The raw Provider means the Retrofit cast in each branch is unchecked; a provider of another type
 * fails only when get runs.
 */
public final class ApiServiceFactoryV3 implements Provider {
    /**
     * 0 to 6 map in order to Config, Customer, DataPurchase, Notification, Payment, Product and
     * Retention; every other int, negative included, yields LoginApi.
     */
    public final int variant;
    public final AppUpdateHelper module;
    /**
     * Must supply a Retrofit for every variant, since every branch casts its result to Retrofit.
     */
    public final Provider provider;

    public ApiServiceFactoryV3(AppUpdateHelper appUpdateHelper, Provider provider, int variant) {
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
                    // The Retrofit is fetched before the module null check, so the provider is
                    // consulted even when that check then throws.
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // retrofit.create throws IllegalArgumentException when given a class that is
                    // not an interface, so such a mistake would surface on the first get for this
                    // variant.
                    Object api = retrofit.create(ConfigApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ConfigApi::class.java)");
                    return (ConfigApi) api;
                }
            case 1:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(CustomerApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(CustomerApi::class.java)");
                    return (CustomerApi) api;
                }
            case 2:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // DataPurchaseApi is also produced by ApiServiceFactory variant 1; each
                    // instance uses the Retrofit its own factory received.
                    Object api = retrofit.create(DataPurchaseApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(DataPurc\u2026easedTimeout::class.java)");
                    return (DataPurchaseApi) api;
                }
            case 3:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(NotificationApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(NotificationApi::class.java)");
                    return (NotificationApi) api;
                }
            case 4:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(PaymentApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(PaymentApi::class.java)");
                    return (PaymentApi) api;
                }
            case 5:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(ProductApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ProductApi::class.java)");
                    return (ProductApi) api;
                }
            case 6:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(RetentionApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(RetentionApi::class.java)");
                    return (RetentionApi) api;
                }
            default:
                {
                    AppUpdateHelper helper = this.module;
                    Retrofit retrofit = (Retrofit) this.provider.get();
                    Objects.requireNonNull(helper);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // LoginApi is the fallback, so no variant number raises an error here; an
                    // unlisted number simply returns this service.
                    Object api = retrofit.create(LoginApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(SgwApi::class.java)");
                    return (LoginApi) api;
                }
        }
    }
}
