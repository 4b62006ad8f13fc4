/*
 * Creates Retrofit instances through a ClientFactory, with the base URL chosen by the variant. get
 * forwards every variant to createRetrofitService. That method fetches the factory, Gson and an
 * OkHttpClient, null-checks them, and calls create with a fixed base URL. Variants 0, 1 and 2
 * share the URL used by AuthConfigProvider's variant 0; every other variant uses the URL of that
 * class's default branch.
 */
package app.di;

import app.network.ClientFactory;
import app.update.AppUpdateHelper;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Raw Provider: get returns Object, so callers cast the result to Retrofit.
 */
public final class RetrofitServiceProvider implements Provider {
    /**
     * Matters only as 0, 1 or 2 versus any other value, because those three cases build identical
     * instances.
     */
    public final int variant;
    public final AppUpdateHelper module;
    /**
     * Supplies a ClientFactory, not a Retrofit; the factory builds the Retrofit.
     */
    public final Provider retrofitProvider;
    public final Provider gsonProvider;
    /**
     * The OkHttpClient delivered here determines the interceptors and TLS setup the resulting
     * Retrofit uses; which client arrives depends on how this provider was wired.
     */
    public final Provider okHttpClientProvider;

    /**
     * Stores the providers without calling them; the variant comes last.
     */
    public RetrofitServiceProvider(AppUpdateHelper module, Provider retrofitProvider, Provider gsonProvider, Provider okHttpClientProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        // Every case makes the same call; the branching that matters happens in
        // createRetrofitService.
        switch (variant) {
              case 0:
                  return createRetrofitService();
              case 1:
                  return createRetrofitService();
              case 2:
                  return createRetrofitService();
              default:
                  return createRetrofitService();
          }
    }

    /**
     * Example: variant 1 reaches case 1 and uses the shared API URL, while variant 3 or -1 falls
     * to default and uses the other URL. Every call builds a new Retrofit from freshly fetched
     * dependencies.
     */
    public Retrofit createRetrofitService() {
        switch (variant) {
              case 0:
                  AppUpdateHelper appUpdateHelper = this.module;
                  // All three values are fetched, and cast, before the module or any of them is
                  // null-checked.
                  ClientFactory clientFactory = (ClientFactory) this.retrofitProvider.get();
                  Gson gson = (Gson) this.gsonProvider.get();
                  OkHttpClient okHttpClient = (OkHttpClient) this.okHttpClientProvider.get();
                  Objects.requireNonNull(appUpdateHelper);
                  // A null value fails here, with the quoted name in the message.
                  Intrinsics.checkNotNullParameter(clientFactory, "retrofitProvider");
                  Intrinsics.checkNotNullParameter(gson, "gson");
                  Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                  // create takes the base URL, Gson and client in that order, and a null result is
                  // rejected on the next line.
                  Retrofit retrofit = clientFactory.create("https://public.api.telco.example:443/", gson, okHttpClient);
                  // Throws NullPointerException with this message if the factory returns null.
                  Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
                  return retrofit;
              case 1:
                  AppUpdateHelper appUpdateHelper2 = this.module;
                  ClientFactory clientFactory2 = (ClientFactory) this.retrofitProvider.get();
                  Gson gson2 = (Gson) this.gsonProvider.get();
                  OkHttpClient okHttpClient2 = (OkHttpClient) this.okHttpClientProvider.get();
                  Objects.requireNonNull(appUpdateHelper2);
                  Intrinsics.checkNotNullParameter(clientFactory2, "retrofitProvider");
                  Intrinsics.checkNotNullParameter(gson2, "gson");
                  Intrinsics.checkNotNullParameter(okHttpClient2, "okHttpClient");
                  // Identical to case 0, including the base URL.
                  Retrofit retrofit2 = clientFactory2.create("https://public.api.telco.example:443/", gson2, okHttpClient2);
                  Objects.requireNonNull(retrofit2, "Cannot return null from a non-@Nullable @Provides method");
                  return retrofit2;
              case 2:
                  AppUpdateHelper appUpdateHelper3 = this.module;
                  ClientFactory clientFactory3 = (ClientFactory) this.retrofitProvider.get();
                  Gson gson3 = (Gson) this.gsonProvider.get();
                  OkHttpClient okHttpClient3 = (OkHttpClient) this.okHttpClientProvider.get();
                  Objects.requireNonNull(appUpdateHelper3);
                  Intrinsics.checkNotNullParameter(clientFactory3, "retrofitProvider");
                  Intrinsics.checkNotNullParameter(gson3, "gson");
                  Intrinsics.checkNotNullParameter(okHttpClient3, "okHttpClient");
                  // Identical to cases 0 and 1, including the base URL.
                  Retrofit retrofit3 = clientFactory3.create("https://public.api.telco.example:443/", gson3, okHttpClient3);
                  Objects.requireNonNull(retrofit3, "Cannot return null from a non-@Nullable @Provides method");
                  return retrofit3;
              default:
                  AppUpdateHelper appUpdateHelper4 = this.module;
                  ClientFactory clientFactory4 = (ClientFactory) this.retrofitProvider.get();
                  Gson gson4 = (Gson) this.gsonProvider.get();
                  OkHttpClient okHttpClient4 = (OkHttpClient) this.okHttpClientProvider.get();
                  Objects.requireNonNull(appUpdateHelper4);
                  Intrinsics.checkNotNullParameter(clientFactory4, "retrofitProvider");
                  Intrinsics.checkNotNullParameter(gson4, "gson");
                  Intrinsics.checkNotNullParameter(okHttpClient4, "okHttpClient");
                  // This is the only branch with a different base URL; it matches the URL of
                  // AuthConfigProvider's default branch.
                  Retrofit retrofit4 = clientFactory4.create("https://auth.telco.example/", gson4, okHttpClient4);
                  // The same null guard as the other branches applies to this result.
                  Objects.requireNonNull(retrofit4, "Cannot return null from a non-@Nullable @Provides method");
                  return retrofit4;
          }
    }
}
