/*
 * Builds an OkHttpClient through an OkHttpClientFactory from TLS settings, a timeout config and a
 * fixed list of header interceptors. get always delegates to createHttpClient. createHttpClient
 * switches on the variant only to decide which timeout config type the shared provider must yield.
 * Each call re-queries all sixteen providers and null-checks the results. It then assembles seven
 * interceptors in a fixed order, conditionally appends the mock interceptor, and rejects a null
 * client. The raw providers mean every type is checked only by casts at run time.
 */
package app.di;

import app.network.interceptors.AcceptLanguageInterceptor;
import app.network.interceptors.ApiKeyInterceptor;
import app.network.interceptors.BearerAuthInterceptor;
import app.network.interceptors.CorrelationIdInterceptor;
import app.network.interceptors.EntityIdInterceptor;
import app.network.interceptors.ReloadInfoInterceptor;
import app.network.interceptors.VersionInfoInterceptor;
import app.update.AppUpdateHelper;
import httpclient.OkHttpClientFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import mock.MockInterceptor;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import timeouts.IncreasedTimeoutNetworkConfig;
import networkconfig.NetworkTimeoutConfig;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Implements the raw Provider type, so get returns Object and callers cast it to OkHttpClient.
 */
public final class OkHttpClientFactory2 implements Provider {
    /**
     * Decides only which timeout config type is expected; the interceptor list and every other
     * argument are assembled the same way in both branches.
     */
    public final int variant;
    /**
     * Stored so createHttpClient can null-check it; none of its methods are called here.
     */
    public final AppUpdateHelper module;
    /**
     * Despite its name, it supplies an OkHttpClientFactory, which does the actual client
     * construction.
     */
    public final Provider okHttpClientProvider;
    public final Provider certificatePinnerProvider;
    public final Provider connectionSpecProvider;
    public final Provider sslSocketFactoryProvider;
    public final Provider x509TrustManagerProvider;
    public final Provider hostnameVerifierProvider;
    /**
     * Must supply a NetworkTimeoutConfig for variant 0 and an IncreasedTimeoutNetworkConfig for
     * every other variant; otherwise the cast in createHttpClient fails.
     */
    public final Provider networkTimeoutConfigProvider;
    public final Provider reloadHeaderInterceptorProvider;
    public final Provider versionInfoHeaderInterceptorProvider;
    public final Provider correlationIdInterceptorProvider;
    public final Provider languageHeaderInterceptorProvider;
    public final Provider authorizationHeaderInterceptorProvider;
    public final Provider httpLoggingInterceptorProvider;
    public final Provider entityIdHeaderInterceptorProvider;
    public final Provider apiKeyHeaderInterceptorProvider;
    /**
     * Queried and null-checked on every build; it reaches the client only through the flavor check
     * in createHttpClient.
     */
    public final Provider mockInterceptorProvider;

    /**
     * Stores the providers only and resolves nothing until get. The variant comes last, after the
     * module and sixteen providers, so argument order at the call site must match exactly.
     */
    public OkHttpClientFactory2(AppUpdateHelper module, Provider okHttpClientProvider,
                                Provider certificatePinnerProvider, Provider connectionSpecProvider,
                                Provider sslSocketFactoryProvider, Provider x509TrustManagerProvider,
                                Provider hostnameVerifierProvider, Provider networkTimeoutConfigProvider,
                                Provider reloadHeaderInterceptorProvider, Provider versionInfoHeaderInterceptorProvider,
                                Provider correlationIdInterceptorProvider, Provider languageHeaderInterceptorProvider,
                                Provider authorizationHeaderInterceptorProvider, Provider httpLoggingInterceptorProvider,
                                Provider entityIdHeaderInterceptorProvider, Provider apiKeyHeaderInterceptorProvider,
                                Provider mockInterceptorProvider,
                                int variant) {
        this.variant = variant;
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.certificatePinnerProvider = certificatePinnerProvider;
        this.connectionSpecProvider = connectionSpecProvider;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.x509TrustManagerProvider = x509TrustManagerProvider;
        this.hostnameVerifierProvider = hostnameVerifierProvider;
        this.networkTimeoutConfigProvider = networkTimeoutConfigProvider;
        this.reloadHeaderInterceptorProvider = reloadHeaderInterceptorProvider;
        this.versionInfoHeaderInterceptorProvider = versionInfoHeaderInterceptorProvider;
        this.correlationIdInterceptorProvider = correlationIdInterceptorProvider;
        this.languageHeaderInterceptorProvider = languageHeaderInterceptorProvider;
        this.authorizationHeaderInterceptorProvider = authorizationHeaderInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.entityIdHeaderInterceptorProvider = entityIdHeaderInterceptorProvider;
        this.apiKeyHeaderInterceptorProvider = apiKeyHeaderInterceptorProvider;
        this.mockInterceptorProvider = mockInterceptorProvider;
    }

    @Override
    public Object get() {
        // Both branches call the same method, which reads the variant again itself, so this switch
        // does not affect which branch runs.
        switch (variant) {
              case 0:
                  return createHttpClient();
              default:
                  return createHttpClient();
          }
    }

    /**
     * Builds a fresh client on each call. Every provider is asked again and the results are
     * null-checked. Seven interceptors go into a mutable list, and
     * OkHttpClientFactory.createClient receives them with the TLS pieces and a timeout config.
     * Example: variant 0 casts the timeout value to NetworkTimeoutConfig, while variant 1 or 7
     * casts it to IncreasedTimeoutNetworkConfig.
     */
    public OkHttpClient createHttpClient() {
        // Declared outside the switch and assigned in each branch before it is used.
        CertificatePinner certificatePinner;
        switch (variant) {
              case 0:
                  AppUpdateHelper appUpdateHelper = this.module;
                  // The casts run before the null checks, so a provider returning the wrong type
                  // throws ClassCastException before any null is reported.
                  OkHttpClientFactory okHttpClientFactory = (OkHttpClientFactory) this.okHttpClientProvider.get();
                  certificatePinner = (CertificatePinner) this.certificatePinnerProvider.get();
                  ConnectionSpec connectionSpec = (ConnectionSpec) this.connectionSpecProvider.get();
                  SSLSocketFactory sslSocketFactory = (SSLSocketFactory) this.sslSocketFactoryProvider.get();
                  X509TrustManager x509TrustManager = (X509TrustManager) this.x509TrustManagerProvider.get();
                  HostnameVerifier hostnameVerifier = (HostnameVerifier) this.hostnameVerifierProvider.get();
                  // This branch expects the plain timeout type; the default branch reads the same
                  // provider as the increased type.
                  NetworkTimeoutConfig networkTimeoutConfig = (NetworkTimeoutConfig) this.networkTimeoutConfigProvider.get();
                  ReloadInfoInterceptor reloadHeaderInterceptor = (ReloadInfoInterceptor) this.reloadHeaderInterceptorProvider.get();
                  VersionInfoInterceptor versionInfoHeaderInterceptor = (VersionInfoInterceptor) this.versionInfoHeaderInterceptorProvider.get();
                  CorrelationIdInterceptor correlationIdInterceptor = (CorrelationIdInterceptor) this.correlationIdInterceptorProvider.get();
                  AcceptLanguageInterceptor languageHeaderInterceptor = (AcceptLanguageInterceptor) this.languageHeaderInterceptorProvider.get();
                  BearerAuthInterceptor authorizationHeaderInterceptor = (BearerAuthInterceptor) this.authorizationHeaderInterceptorProvider.get();
                  HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) this.httpLoggingInterceptorProvider.get();
                  EntityIdInterceptor entityIdHeaderInterceptor = (EntityIdInterceptor) this.entityIdHeaderInterceptorProvider.get();
                  ApiKeyInterceptor apiKeyHeaderInterceptor = (ApiKeyInterceptor) this.apiKeyHeaderInterceptorProvider.get();
                  MockInterceptor mockInterceptor = (MockInterceptor) this.mockInterceptorProvider.get();
                  // Like the checks after it, this fails only after all sixteen providers have
                  // already been queried.
                  Objects.requireNonNull(appUpdateHelper);
                  // Each quoted name is what appears in the failure message; for example, a null
                  // factory is reported as okHttpClientProvider.
                  Intrinsics.checkNotNullParameter(okHttpClientFactory, "okHttpClientProvider");
                  Intrinsics.checkNotNullParameter(certificatePinner, "certificatePinner");
                  Intrinsics.checkNotNullParameter(connectionSpec, "connectionSpec");
                  Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
                  Intrinsics.checkNotNullParameter(x509TrustManager, "x509TrustManager");
                  Intrinsics.checkNotNullParameter(hostnameVerifier, "hostnameVerifier");
                  Intrinsics.checkNotNullParameter(networkTimeoutConfig, "networkTimeoutConfig");
                  Intrinsics.checkNotNullParameter(reloadHeaderInterceptor, "reloadHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(versionInfoHeaderInterceptor, "versionInfoHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(correlationIdInterceptor, "correlationIdInterceptor");
                  Intrinsics.checkNotNullParameter(languageHeaderInterceptor, "languageHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(authorizationHeaderInterceptor, "authorizationHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
                  Intrinsics.checkNotNullParameter(entityIdHeaderInterceptor, "entityIdHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(apiKeyHeaderInterceptor, "apiKeyHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(mockInterceptor, "mockInterceptor");
                  // createClient receives the interceptors in this order. The list is created
                  // mutable so the flavor check below can append to it; an immutable list would
                  // break that append.
                  List interceptors = CollectionsKt.mutableListOf(new Interceptor[]{reloadHeaderInterceptor, versionInfoHeaderInterceptor, correlationIdInterceptor, languageHeaderInterceptor, authorizationHeaderInterceptor, entityIdHeaderInterceptor, apiKeyHeaderInterceptor});
                  // The mock interceptor is only added in the fat2Mock flavor
                  if (Intrinsics.areEqual("prodLive", "fat2Mock")) {
                      interceptors.add(mockInterceptor);
                  }
                  // The final argument is true in both branches; the timeout config is the only
                  // argument that differs between branches.
                  OkHttpClient httpClient = okHttpClientFactory.createClient(interceptors, certificatePinner, connectionSpec, sslSocketFactory, x509TrustManager, hostnameVerifier, networkTimeoutConfig, true);
                  // Throws NullPointerException with this message when the factory returns null,
                  // so callers never receive a null client.
                  Objects.requireNonNull(httpClient, "Cannot return null from a non-@Nullable @Provides method");
                  return httpClient;
              default:
                  AppUpdateHelper appUpdateHelper2 = this.module;
                  OkHttpClientFactory okHttpClientFactory2 = (OkHttpClientFactory) this.okHttpClientProvider.get();
                  // Reuses the variable declared above the switch, as case 0 does.
                  certificatePinner = (CertificatePinner) this.certificatePinnerProvider.get();
                  ConnectionSpec connectionSpec2 = (ConnectionSpec) this.connectionSpecProvider.get();
                  SSLSocketFactory sslSocketFactory2 = (SSLSocketFactory) this.sslSocketFactoryProvider.get();
                  X509TrustManager x509TrustManager2 = (X509TrustManager) this.x509TrustManagerProvider.get();
                  HostnameVerifier hostnameVerifier2 = (HostnameVerifier) this.hostnameVerifierProvider.get();
                  // Same provider as in case 0, cast here to the increased type. A value that is
                  // not an IncreasedTimeoutNetworkConfig fails at this cast.
                  IncreasedTimeoutNetworkConfig increasedTimeoutNetworkConfig = (IncreasedTimeoutNetworkConfig) this.networkTimeoutConfigProvider.get();
                  ReloadInfoInterceptor reloadHeaderInterceptor2 = (ReloadInfoInterceptor) this.reloadHeaderInterceptorProvider.get();
                  VersionInfoInterceptor versionInfoHeaderInterceptor2 = (VersionInfoInterceptor) this.versionInfoHeaderInterceptorProvider.get();
                  CorrelationIdInterceptor correlationIdInterceptor2 = (CorrelationIdInterceptor) this.correlationIdInterceptorProvider.get();
                  AcceptLanguageInterceptor languageHeaderInterceptor2 = (AcceptLanguageInterceptor) this.languageHeaderInterceptorProvider.get();
                  BearerAuthInterceptor authorizationHeaderInterceptor2 = (BearerAuthInterceptor) this.authorizationHeaderInterceptorProvider.get();
                  HttpLoggingInterceptor httpLoggingInterceptor2 = (HttpLoggingInterceptor) this.httpLoggingInterceptorProvider.get();
                  EntityIdInterceptor entityIdHeaderInterceptor2 = (EntityIdInterceptor) this.entityIdHeaderInterceptorProvider.get();
                  ApiKeyInterceptor apiKeyHeaderInterceptor2 = (ApiKeyInterceptor) this.apiKeyHeaderInterceptorProvider.get();
                  MockInterceptor mockInterceptor2 = (MockInterceptor) this.mockInterceptorProvider.get();
                  // The module check again runs only after every dependency has been obtained.
                  Objects.requireNonNull(appUpdateHelper2);
                  Intrinsics.checkNotNullParameter(okHttpClientFactory2, "okHttpClientProvider");
                  Intrinsics.checkNotNullParameter(certificatePinner, "certificatePinner");
                  Intrinsics.checkNotNullParameter(connectionSpec2, "connectionSpec");
                  Intrinsics.checkNotNullParameter(sslSocketFactory2, "sslSocketFactory");
                  Intrinsics.checkNotNullParameter(x509TrustManager2, "x509TrustManager");
                  Intrinsics.checkNotNullParameter(hostnameVerifier2, "hostnameVerifier");
                  // Its check name differs from case 0, so a failure message shows which branch
                  // ran.
                  Intrinsics.checkNotNullParameter(increasedTimeoutNetworkConfig, "increasedTimeoutNetworkConfig");
                  Intrinsics.checkNotNullParameter(reloadHeaderInterceptor2, "reloadHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(versionInfoHeaderInterceptor2, "versionInfoHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(correlationIdInterceptor2, "correlationIdInterceptor");
                  Intrinsics.checkNotNullParameter(languageHeaderInterceptor2, "languageHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(authorizationHeaderInterceptor2, "authorizationHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(httpLoggingInterceptor2, "httpLoggingInterceptor");
                  Intrinsics.checkNotNullParameter(entityIdHeaderInterceptor2, "entityIdHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(apiKeyHeaderInterceptor2, "apiKeyHeaderInterceptor");
                  Intrinsics.checkNotNullParameter(mockInterceptor2, "mockInterceptor");
                  // Same seven interceptors in the same order as in case 0, so both clients handle
                  // requests alike apart from timeouts.
                  List interceptors2 = CollectionsKt.mutableListOf(new Interceptor[]{reloadHeaderInterceptor2, versionInfoHeaderInterceptor2, correlationIdInterceptor2, languageHeaderInterceptor2, authorizationHeaderInterceptor2, entityIdHeaderInterceptor2, apiKeyHeaderInterceptor2});
                  // The mock interceptor is only added in the fat2Mock flavor
                  if (Intrinsics.areEqual("prodLive", "fat2Mock")) {
                      interceptors2.add(mockInterceptor2);
                  }
                  // Passes the increased config where case 0 passes the plain one; all other
                  // arguments correspond one to one.
                  OkHttpClient httpClient2 = okHttpClientFactory2.createClient(interceptors2, certificatePinner, connectionSpec2, sslSocketFactory2, x509TrustManager2, hostnameVerifier2, increasedTimeoutNetworkConfig, true);
                  // The same null guard as case 0, with the same message.
                  Objects.requireNonNull(httpClient2, "Cannot return null from a non-@Nullable @Provides method");
                  return httpClient2;
          }
    }
}
