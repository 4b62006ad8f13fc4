/*
 * Assembles an OkHttpClient through a client factory from fifteen provided parts: the factory
 * itself, five TLS pieces (pinner, connection spec, socket factory, trust manager, hostname
 * verifier), a timeout config, seven header interceptors and a mock interceptor. Every get() call
 * pulls each provider once in field order and null-checks the results. It then puts the seven
 * header interceptors into a mutable list in a fixed order and passes that list, with the TLS and
 * timeout parts, to createClient. The final boolean argument is true here, where the logging
 * variant passes false.
 */
package app.di;

import httpclient.OkHttpClientFactory;

import app.network.interceptors.AcceptLanguageInterceptor;
import app.network.interceptors.ApiKeyInterceptor;
import app.network.interceptors.BearerAuthInterceptor;
import app.network.interceptors.CorrelationIdInterceptor;
import app.network.interceptors.EntityIdInterceptor;
import app.network.interceptors.ReloadInfoInterceptor;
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
 * Implements the raw javax.inject.Provider, so get() returns Object and callers must cast the
 * result to OkHttpClient.
 */
public final class OkHttpClientProvider implements javax.inject.Provider {
   /**
    * Only null-checked in get() and no value is taken from it, but a null module still throws
    * NullPointerException before the client is built.
    */
   public final AppUpdateHelper module;
   /**
    * Despite its name, this field supplies the OkHttpClientFactory, not a client; its null-check
    * label reuses the field name.
    */
   public final javax.inject.Provider<OkHttpClientFactory> okHttpClientProvider;
   /**
    * The pinner, connection spec, socket factory, trust manager and hostname verifier providers
    * are passed through to createClient unchanged.
    */
   public final javax.inject.Provider<okhttp3.CertificatePinner> certificatePinnerProvider;
   public final javax.inject.Provider<okhttp3.ConnectionSpec> connectionSpecProvider;
   public final javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider;
   public final javax.inject.Provider<X509TrustManager> x509TrustManagerProvider;
   public final javax.inject.Provider<HostnameVerifier> hostnameVerifierProvider;
   public final javax.inject.Provider<NetworkTimeoutConfig> networkTimeoutConfigProvider;
   /**
    * From here down to the API key field are the seven header interceptors, stored in the same
    * order in which they go into the list in get().
    */
   public final javax.inject.Provider<ReloadInfoInterceptor> reloadHeaderInterceptorProvider;
   public final javax.inject.Provider<VersionInfoInterceptor> versionInfoHeaderInterceptorProvider;
   public final javax.inject.Provider<CorrelationIdInterceptor> correlationIdInterceptorProvider;
   public final javax.inject.Provider<AcceptLanguageInterceptor> languageHeaderInterceptorProvider;
   public final javax.inject.Provider<BearerAuthInterceptor> authorizationHeaderInterceptorProvider;
   public final javax.inject.Provider<EntityIdInterceptor> entityIdHeaderInterceptorProvider;
   public final javax.inject.Provider<ApiKeyInterceptor> apiKeyHeaderInterceptorProvider;
   /**
    * Its provider is called and its result null-checked on every get(), whether or not the
    * interceptor is added to the list.
    */
   public final javax.inject.Provider<MockInterceptor> mockInterceptorProvider;

   public OkHttpClientProvider(AppUpdateHelper module, javax.inject.Provider<OkHttpClientFactory> okHttpClientProvider, javax.inject.Provider<okhttp3.CertificatePinner> certificatePinnerProvider, javax.inject.Provider<okhttp3.ConnectionSpec> connectionSpecProvider, javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider, javax.inject.Provider<X509TrustManager> x509TrustManagerProvider, javax.inject.Provider<HostnameVerifier> hostnameVerifierProvider, javax.inject.Provider<NetworkTimeoutConfig> networkTimeoutConfigProvider, javax.inject.Provider<ReloadInfoInterceptor> reloadHeaderInterceptorProvider, javax.inject.Provider<VersionInfoInterceptor> versionInfoHeaderInterceptorProvider, javax.inject.Provider<CorrelationIdInterceptor> correlationIdInterceptorProvider, javax.inject.Provider<AcceptLanguageInterceptor> languageHeaderInterceptorProvider, javax.inject.Provider<BearerAuthInterceptor> authorizationHeaderInterceptorProvider, javax.inject.Provider<EntityIdInterceptor> entityIdHeaderInterceptorProvider, javax.inject.Provider<ApiKeyInterceptor> apiKeyHeaderInterceptorProvider, javax.inject.Provider<MockInterceptor> mockInterceptorProvider) {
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
      this.entityIdHeaderInterceptorProvider = entityIdHeaderInterceptorProvider;
      this.apiKeyHeaderInterceptorProvider = apiKeyHeaderInterceptorProvider;
      this.mockInterceptorProvider = mockInterceptorProvider;
   }

   @Override
   public Object get() {
       // Local copy of the module, kept only for the null check further down.
       AppUpdateHelper module = this.module;
       // All fifteen providers are called before any check, so the first provider that throws
       // aborts the call and later ones are never invoked; a result of the wrong type throws
       // ClassCastException here.
       OkHttpClientFactory okHttpClientFactory = (OkHttpClientFactory) this.okHttpClientProvider.get();
       okhttp3.CertificatePinner certificatePinner = (okhttp3.CertificatePinner) this.certificatePinnerProvider.get();
       okhttp3.ConnectionSpec connectionSpec = (okhttp3.ConnectionSpec) this.connectionSpecProvider.get();
       SSLSocketFactory sslSocketFactory = (SSLSocketFactory) this.sslSocketFactoryProvider.get();
       X509TrustManager x509TrustManager = (X509TrustManager) this.x509TrustManagerProvider.get();
       HostnameVerifier hostnameVerifier = (HostnameVerifier) this.hostnameVerifierProvider.get();
       // Timeouts come from a single config object, so changing them means changing what
       // networkTimeoutConfigProvider supplies.
       NetworkTimeoutConfig networkTimeoutConfig = (NetworkTimeoutConfig) this.networkTimeoutConfigProvider.get();
       ReloadInfoInterceptor reloadHeaderInterceptor = (ReloadInfoInterceptor) this.reloadHeaderInterceptorProvider.get();
       VersionInfoInterceptor versionInfoHeaderInterceptor = (VersionInfoInterceptor) this.versionInfoHeaderInterceptorProvider.get();
       CorrelationIdInterceptor correlationIdInterceptor = (CorrelationIdInterceptor) this.correlationIdInterceptorProvider.get();
       AcceptLanguageInterceptor languageHeaderInterceptor = (AcceptLanguageInterceptor) this.languageHeaderInterceptorProvider.get();
       BearerAuthInterceptor authorizationHeaderInterceptor = (BearerAuthInterceptor) this.authorizationHeaderInterceptorProvider.get();
       EntityIdInterceptor entityIdHeaderInterceptor = (EntityIdInterceptor) this.entityIdHeaderInterceptorProvider.get();
       ApiKeyInterceptor apiKeyHeaderInterceptor = (ApiKeyInterceptor) this.apiKeyHeaderInterceptorProvider.get();
       MockInterceptor mockInterceptor = (MockInterceptor) this.mockInterceptorProvider.get();
       // Checks run in the same order as the reads, so with two null results the one reported is
       // the first in field order.
       Objects.requireNonNull(module);
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClientFactory, "okHttpClientProvider");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(certificatePinner, "certificatePinner");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionSpec, "connectionSpec");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x509TrustManager, "x509TrustManager");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostnameVerifier, "hostnameVerifier");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkTimeoutConfig, "networkTimeoutConfig");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reloadHeaderInterceptor, "reloadHeaderInterceptor");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionInfoHeaderInterceptor, "versionInfoHeaderInterceptor");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(correlationIdInterceptor, "correlationIdInterceptor");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageHeaderInterceptor, "languageHeaderInterceptor");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizationHeaderInterceptor, "authorizationHeaderInterceptor");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entityIdHeaderInterceptor, "entityIdHeaderInterceptor");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiKeyHeaderInterceptor, "apiKeyHeaderInterceptor");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mockInterceptor, "mockInterceptor");
       // The array's runtime type is Interceptor[], so storing anything else would throw
       // ArrayStoreException; its slot order, reload first and API key last, is the order the list
       // keeps.
       Object[] interceptorArray = new okhttp3.Interceptor[7];
       interceptorArray[0] = reloadHeaderInterceptor;
       interceptorArray[1] = versionInfoHeaderInterceptor;
       interceptorArray[2] = correlationIdInterceptor;
       interceptorArray[3] = languageHeaderInterceptor;
       interceptorArray[4] = authorizationHeaderInterceptor;
       interceptorArray[5] = entityIdHeaderInterceptor;
       interceptorArray[6] = apiKeyHeaderInterceptor;
       // Kotlin's mutableListOf copies the array into a new ArrayList, so the list can grow by the
       // conditional add below.
       List vmList = kotlin.collections.CollectionsKt.mutableListOf(interceptorArray);
       // The mock interceptor is only added when the build flavor is the mock one
       if (kotlin.jvm.internal.Intrinsics.areEqual("prodLive", "fat2Mock")) {
           vmList.add(mockInterceptor);
       }

       // Arguments are positional: the interceptor list, the five TLS pieces, the timeout config
       // and a trailing true, which the logging variant sets to false.
       okhttp3.OkHttpClient configuredClient = okHttpClientFactory.createClient(vmList, certificatePinner, connectionSpec, sslSocketFactory, x509TrustManager, hostnameVerifier, networkTimeoutConfig, true);
       // A null from the factory throws NullPointerException with this message rather than being
       // handed to callers.
       Objects.requireNonNull(configuredClient, "Cannot return null from a non-@Nullable @Provides method");
       return configuredClient;
   }
}
