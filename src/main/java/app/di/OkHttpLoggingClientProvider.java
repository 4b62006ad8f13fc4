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

import network.NetworkTimeoutConfig;

import app.update.AppUpdateHelper;

/**
 * A lighter client variant that carries only the version and language headers, plus the mock
 * interceptor when the check passes.
 */
public final class OkHttpLoggingClientProvider implements hn.a_2 {
    public final AppUpdateHelper module;
    public final hn.a_2<OkHttpClientFactory> okHttpClientProvider;
    public final hn.a_2<fo.f_2> certificatePinnerProvider;
    public final hn.a_2<fo.j_2> connectionSpecProvider;
    public final hn.a_2<SSLSocketFactory> sslSocketFactoryProvider;
    public final hn.a_2<X509TrustManager> x509TrustManagerProvider;
    public final hn.a_2<HostnameVerifier> hostnameVerifierProvider;
    public final hn.a_2<NetworkTimeoutConfig> networkTimeoutConfigProvider;
    public final hn.a_2<VersionInfoInterceptor> versionInfoHeaderInterceptorProvider;
    public final hn.a_2<AcceptLanguageInterceptor> languageHeaderInterceptorProvider;
    public final hn.a_2<ro.b_2> httpLoggingInterceptorProvider;
    public final hn.a_2<MockInterceptor> mockInterceptorProvider;

    public OkHttpLoggingClientProvider(AppUpdateHelper module, hn.a_2<OkHttpClientFactory> okHttpClientProvider, hn.a_2<fo.f_2> certificatePinnerProvider, hn.a_2<fo.j_2> connectionSpecProvider, hn.a_2<SSLSocketFactory> sslSocketFactoryProvider, hn.a_2<X509TrustManager> x509TrustManagerProvider, hn.a_2<HostnameVerifier> hostnameVerifierProvider, hn.a_2<NetworkTimeoutConfig> networkTimeoutConfigProvider, hn.a_2<VersionInfoInterceptor> versionInfoHeaderInterceptorProvider, hn.a_2<AcceptLanguageInterceptor> languageHeaderInterceptorProvider, hn.a_2<ro.b_2> httpLoggingInterceptorProvider, hn.a_2<MockInterceptor> mockInterceptorProvider) {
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
        AppUpdateHelper module = this.module;
        // As in OkHttpClientProvider, all providers are resolved before any null check.
        OkHttpClientFactory okHttpClientFactory = (OkHttpClientFactory)this.okHttpClientProvider.get();
        fo.f_2 certificatePinner = (fo.f_2)this.certificatePinnerProvider.get();
        fo.j_2 connectionSpec = (fo.j_2)this.connectionSpecProvider.get();
        SSLSocketFactory sslSocketFactory = (SSLSocketFactory)this.sslSocketFactoryProvider.get();
        X509TrustManager x509TrustManager = (X509TrustManager)this.x509TrustManagerProvider.get();
        HostnameVerifier hostnameVerifier = (HostnameVerifier)this.hostnameVerifierProvider.get();
        NetworkTimeoutConfig networkTimeoutConfig = (NetworkTimeoutConfig)this.networkTimeoutConfigProvider.get();
        VersionInfoInterceptor versionInfoHeaderInterceptor = (VersionInfoInterceptor)this.versionInfoHeaderInterceptorProvider.get();
        AcceptLanguageInterceptor languageHeaderInterceptor = (AcceptLanguageInterceptor)this.languageHeaderInterceptorProvider.get();
        ro.b_2 httpLoggingInterceptor = (ro.b_2)this.httpLoggingInterceptorProvider.get();
        MockInterceptor mockInterceptor = (MockInterceptor)this.mockInterceptorProvider.get();
        Objects.requireNonNull(module);
        qa.c_2.r(okHttpClientFactory, "okHttpClientProvider");
        qa.c_2.r(certificatePinner, "certificatePinner");
        qa.c_2.r(connectionSpec, "connectionSpec");
        qa.c_2.r(sslSocketFactory, "sslSocketFactory");
        qa.c_2.r(x509TrustManager, "x509TrustManager");
        qa.c_2.r(hostnameVerifier, "hostnameVerifier");
        qa.c_2.r(networkTimeoutConfig, "networkTimeoutConfig");
        qa.c_2.r(versionInfoHeaderInterceptor, "versionInfoHeaderInterceptor");
        qa.c_2.r(languageHeaderInterceptor, "languageHeaderInterceptor");
        qa.c_2.r(httpLoggingInterceptor, "httpLoggingInterceptor");
        qa.c_2.r(mockInterceptor, "mockInterceptor");
        // Two entries, version header first and language header second. The mutable list from
        // l5.m4_2.s must accept the add below.
        Object[] interceptorArray = new fo.u_2[]{versionInfoHeaderInterceptor, languageHeaderInterceptor};
        List vmList = l5.m4_2.s(interceptorArray);
        // The mock interceptor is only added when the build flavor is the mock one
        if (qa.c_2.l("prodLive", "fat2Mock")) {
            vmList.add(mockInterceptor);
        }

        // Passes false as the last argument, where OkHttpClientProvider passes true.
        fo.x_2 configuredClient = okHttpClientFactory.createClient(vmList, certificatePinner, connectionSpec, sslSocketFactory, x509TrustManager, hostnameVerifier, networkTimeoutConfig, false);
        Objects.requireNonNull(configuredClient, "Cannot return null from a non-@Nullable @Provides method");
        return configuredClient;
    }
}
