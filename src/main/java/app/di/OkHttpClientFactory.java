/*
 * Builds the app's OkHttpClient by pulling twelve dependencies from typed providers and handing
 * them to an httpclient.OkHttpClientFactory in a single createClient call. Unlike the
 * variant-based factories it has one path: read every provider, null-check the module and each
 * dependency, assemble an interceptor list, then create and null-check the client. The SSL socket
 * factory, hostname verifier, trust manager, certificate pinner, correlation-id and language
 * interceptors have the same types that ApiServiceFactory, ApiServiceFactoryV2 and
 * InterceptorFactory produce. Each get call calls createClient again with whatever the providers
 * return at that moment.
 */
package app.di;

import java.util.List;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import javax.inject.Provider;
import app.network.interceptors.AcceptLanguageInterceptor;
import app.network.interceptors.CorrelationIdInterceptor;
import app.network.interceptors.VersionInfoInterceptor;
import kotlin.collections.CollectionsKt;
import okhttp3.logging.HttpLoggingInterceptor;
import mock.MockInterceptor;
import networkconfig.NetworkTimeoutConfig;
import app.update.AppUpdateHelper;

/**
 * The providers here are generic, so unlike the other factories the dependency types are checked
 * at compile time and get needs no casts.
 */
public final class OkHttpClientFactory implements Provider {
    /**
     * Only null-checked in get.
     */
    public final AppUpdateHelper module;
    /**
     * Written fully qualified because this class has the same simple name as the httpclient type
     * it depends on.
     */
    public final Provider<httpclient.OkHttpClientFactory> okHttpClientProvider;
    public final Provider<CertificatePinner> certificatePinner;
    public final Provider<ConnectionSpec> connectionSpec;
    public final Provider<SSLSocketFactory> sslSocketFactory;
    public final Provider<X509TrustManager> trustManager;
    public final Provider<HostnameVerifier> hostnameVerifier;
    public final Provider<NetworkTimeoutConfig> timeoutConfig;
    public final Provider<VersionInfoInterceptor> versionInfoInterceptor;
    public final Provider<CorrelationIdInterceptor> correlationIdInterceptor;
    public final Provider<AcceptLanguageInterceptor> languageInterceptor;
    public final Provider<HttpLoggingInterceptor> loggingInterceptor;
    public final Provider<MockInterceptor> mockInterceptor;

    public OkHttpClientFactory(AppUpdateHelper appUpdateHelper, Provider<httpclient.OkHttpClientFactory> okHttpClientProvider,
            Provider<CertificatePinner> certificatePinner, Provider<ConnectionSpec> connectionSpec,
            Provider<SSLSocketFactory> sslSocketFactory, Provider<X509TrustManager> trustManager,
            Provider<HostnameVerifier> hostnameVerifier, Provider<NetworkTimeoutConfig> timeoutConfig,
            Provider<VersionInfoInterceptor> versionInfoInterceptor,
            Provider<CorrelationIdInterceptor> correlationIdInterceptor,
            Provider<AcceptLanguageInterceptor> languageInterceptor,
            Provider<HttpLoggingInterceptor> loggingInterceptor, Provider<MockInterceptor> mockInterceptor) {
        this.module = appUpdateHelper;
        this.okHttpClientProvider = okHttpClientProvider;
        this.certificatePinner = certificatePinner;
        this.connectionSpec = connectionSpec;
        this.sslSocketFactory = sslSocketFactory;
        this.trustManager = trustManager;
        this.hostnameVerifier = hostnameVerifier;
        this.timeoutConfig = timeoutConfig;
        this.versionInfoInterceptor = versionInfoInterceptor;
        this.correlationIdInterceptor = correlationIdInterceptor;
        this.languageInterceptor = languageInterceptor;
        this.loggingInterceptor = loggingInterceptor;
        this.mockInterceptor = mockInterceptor;
    }

    @Override
    public Object get() {
        AppUpdateHelper helper = this.module;
        // Every provider is asked before any check, so a null from an early provider is only
        // detected after all twelve have run.
        httpclient.OkHttpClientFactory clientProvider = this.okHttpClientProvider.get();
        CertificatePinner pinner = this.certificatePinner.get();
        ConnectionSpec spec = this.connectionSpec.get();
        SSLSocketFactory factory = this.sslSocketFactory.get();
        X509TrustManager manager = this.trustManager.get();
        HostnameVerifier verifier = this.hostnameVerifier.get();
        NetworkTimeoutConfig timeouts = this.timeoutConfig.get();
        VersionInfoInterceptor versionInfo = this.versionInfoInterceptor.get();
        CorrelationIdInterceptor correlationId = this.correlationIdInterceptor.get();
        AcceptLanguageInterceptor language = this.languageInterceptor.get();
        HttpLoggingInterceptor logging = this.loggingInterceptor.get();
        MockInterceptor mock = this.mockInterceptor.get();
        Objects.requireNonNull(helper);
        Intrinsics.checkNotNullParameter(clientProvider, "okHttpClientProvider");
        Intrinsics.checkNotNullParameter(pinner, "certificatePinner");
        Intrinsics.checkNotNullParameter(spec, "connectionSpec");
        Intrinsics.checkNotNullParameter(factory, "sslSocketFactory");
        Intrinsics.checkNotNullParameter(manager, "x509TrustManager");
        Intrinsics.checkNotNullParameter(verifier, "hostnameVerifier");
        Intrinsics.checkNotNullParameter(timeouts, "networkTimeoutConfig");
        Intrinsics.checkNotNullParameter(versionInfo, "versionInfoHeaderInterceptor");
        Intrinsics.checkNotNullParameter(correlationId, "correlationIdInterceptor");
        Intrinsics.checkNotNullParameter(language, "languageHeaderInterceptor");
        Intrinsics.checkNotNullParameter(logging, "httpLoggingInterceptor");
        Intrinsics.checkNotNullParameter(mock, "mockInterceptor");
        // Interceptors are listed in a fixed order, version info, correlation id, then language,
        // and createClient receives them in that order; the list is mutable so further entries can
        // be appended.
        List list = CollectionsKt.mutableListOf(new Interceptor[]{versionInfo, correlationId, language});
        // The mock interceptor is only added for the mock build flavor
        if (Intrinsics.areEqual("prodLive", "fat2Mock")) {
            list.add(mock);
        }
        // The pinner, connection spec, socket factory, trust manager, hostname verifier and
        // timeouts go straight through to createClient with the interceptor list, and the last
        // argument is a fixed true on every call.
        OkHttpClient client = clientProvider.createClient(list, pinner, spec, factory, manager, verifier, timeouts, true);
        // A null client becomes a NullPointerException with a fixed message, so callers never
        // receive null.
        Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
