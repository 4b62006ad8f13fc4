/*
 * Builds an OkHttpClient through the same client factory from eleven provided parts: the factory,
 * the same five TLS pieces, a timeout config, a version header interceptor, a language header
 * interceptor, a logging interceptor and a mock interceptor. Each get() call pulls every provider
 * once and null-checks all the results. It then places the version and language interceptors in a
 * two-entry list and calls createClient with false as the final argument. A null client from the
 * factory throws.
 */
package app.di;

import httpclient.OkHttpClientFactory;

import app.network.interceptors.AcceptLanguageInterceptor;
import app.network.interceptors.VersionInfoInterceptor;

import java.util.List;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import mock.MockInterceptor;

import networkconfig.NetworkTimeoutConfig;

import app.update.AppUpdateHelper;

/**
 * Raw javax.inject.Provider, so callers receive Object and cast it to OkHttpClient.
 */
public final class OkHttpLoggingClientProvider implements javax.inject.Provider {
    /**
     * Only null-checked, and a null module fails get() only after all providers have already been
     * called.
     */
    public final AppUpdateHelper module;
    /**
     * Supplies the client factory, not a client, despite the field name.
     */
    public final javax.inject.Provider<OkHttpClientFactory> okHttpClientProvider;
    /**
     * The five TLS providers and the timeout provider are handed to createClient unchanged.
     */
    public final javax.inject.Provider<okhttp3.CertificatePinner> certificatePinnerProvider;
    public final javax.inject.Provider<okhttp3.ConnectionSpec> connectionSpecProvider;
    public final javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider;
    public final javax.inject.Provider<X509TrustManager> x509TrustManagerProvider;
    public final javax.inject.Provider<HostnameVerifier> hostnameVerifierProvider;
    public final javax.inject.Provider<NetworkTimeoutConfig> networkTimeoutConfigProvider;
    /**
     * The version and language interceptors are the only header interceptors this variant takes;
     * the other five used by the non-logging client are absent.
     */
    public final javax.inject.Provider<VersionInfoInterceptor> versionInfoHeaderInterceptorProvider;
    public final javax.inject.Provider<AcceptLanguageInterceptor> languageHeaderInterceptorProvider;
    /**
     * Its provider is called and its result null-checked on every get().
     */
    public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    /**
     * Fetched and null-checked on every call, like the logging interceptor.
     */
    public final javax.inject.Provider<MockInterceptor> mockInterceptorProvider;

    public OkHttpLoggingClientProvider(AppUpdateHelper module, javax.inject.Provider<OkHttpClientFactory> okHttpClientProvider, javax.inject.Provider<okhttp3.CertificatePinner> certificatePinnerProvider, javax.inject.Provider<okhttp3.ConnectionSpec> connectionSpecProvider, javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider, javax.inject.Provider<X509TrustManager> x509TrustManagerProvider, javax.inject.Provider<HostnameVerifier> hostnameVerifierProvider, javax.inject.Provider<NetworkTimeoutConfig> networkTimeoutConfigProvider, javax.inject.Provider<VersionInfoInterceptor> versionInfoHeaderInterceptorProvider, javax.inject.Provider<AcceptLanguageInterceptor> languageHeaderInterceptorProvider, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider, javax.inject.Provider<MockInterceptor> mockInterceptorProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.certificatePinnerProvider = certificatePinnerProvider;
        this.connectionSpecProvider = connectionSpecProvider;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.x509TrustManagerProvider = x509TrustManagerProvider;
        this.hostnameVerifierProvider = hostnameVerifierProvider;
        this.networkTimeoutConfigProvider = networkTimeoutConfigProvider;
        this.versionInfoHeaderInterceptorProvider = versionInfoHeaderInterceptorProvider;
        this.languageHeaderInterceptorProvider = languageHeaderInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.mockInterceptorProvider = mockInterceptorProvider;
    }

    @Override
    public Object get() {
        // Kept only for the null check below.
        AppUpdateHelper module = this.module;
        // Every provider is read before any check; the first one that throws stops the call, and a
        // result of the wrong type throws ClassCastException.
        OkHttpClientFactory okHttpClientFactory = (OkHttpClientFactory)this.okHttpClientProvider.get();
        okhttp3.CertificatePinner certificatePinner = (okhttp3.CertificatePinner)this.certificatePinnerProvider.get();
        okhttp3.ConnectionSpec connectionSpec = (okhttp3.ConnectionSpec)this.connectionSpecProvider.get();
        SSLSocketFactory sslSocketFactory = (SSLSocketFactory)this.sslSocketFactoryProvider.get();
        X509TrustManager x509TrustManager = (X509TrustManager)this.x509TrustManagerProvider.get();
        HostnameVerifier hostnameVerifier = (HostnameVerifier)this.hostnameVerifierProvider.get();
        NetworkTimeoutConfig networkTimeoutConfig = (NetworkTimeoutConfig)this.networkTimeoutConfigProvider.get();
        VersionInfoInterceptor versionInfoHeaderInterceptor = (VersionInfoInterceptor)this.versionInfoHeaderInterceptorProvider.get();
        AcceptLanguageInterceptor languageHeaderInterceptor = (AcceptLanguageInterceptor)this.languageHeaderInterceptorProvider.get();
        okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor = (okhttp3.logging.HttpLoggingInterceptor)this.httpLoggingInterceptorProvider.get();
        MockInterceptor mockInterceptor = (MockInterceptor)this.mockInterceptorProvider.get();
        // Checks follow read order, so the null reported is the first one in field order.
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClientFactory, "okHttpClientProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certificatePinner, "certificatePinner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionSpec, "connectionSpec");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x509TrustManager, "x509TrustManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostnameVerifier, "hostnameVerifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkTimeoutConfig, "networkTimeoutConfig");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionInfoHeaderInterceptor, "versionInfoHeaderInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageHeaderInterceptor, "languageHeaderInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mockInterceptor, "mockInterceptor");
        // Two entries, version header first and language header second. The mutable list from
        // mutableListOf must accept the add below.
        Object[] interceptorArray = new okhttp3.Interceptor[]{versionInfoHeaderInterceptor, languageHeaderInterceptor};
        List vmList = kotlin.collections.CollectionsKt.mutableListOf(interceptorArray);
        // The mock interceptor is only added when the build flavor is the mock one
        if (kotlin.jvm.internal.Intrinsics.areEqual("prodLive", "fat2Mock")) {
            vmList.add(mockInterceptor);
        }

        // Takes the same positional arguments as the non-logging provider except for the trailing
        // flag, which is false here; without the mock add, the list holds exactly the two header
        // interceptors.
        okhttp3.OkHttpClient configuredClient = okHttpClientFactory.createClient(vmList, certificatePinner, connectionSpec, sslSocketFactory, x509TrustManager, hostnameVerifier, networkTimeoutConfig, false);
        // A null result from createClient throws NullPointerException with this message instead of
        // reaching callers.
        Objects.requireNonNull(configuredClient, "Cannot return null from a non-@Nullable @Provides method");
        return configuredClient;
    }
}
