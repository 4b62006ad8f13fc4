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

import network.NetworkTimeoutConfig;

import app.update.AppUpdateHelper;

/**
 * Builds the main API client. It carries seven header interceptors, plus the mock interceptor when
 * the check below passes, and passes true as the last createClient argument.
 */
public final class OkHttpClientProvider implements hn.a_2 {
   public final AppUpdateHelper module;
   public final hn.a_2<OkHttpClientFactory> okHttpClientProvider;
   public final hn.a_2<fo.f_2> certificatePinnerProvider;
   public final hn.a_2<fo.j_2> connectionSpecProvider;
   public final hn.a_2<SSLSocketFactory> sslSocketFactoryProvider;
   public final hn.a_2<X509TrustManager> x509TrustManagerProvider;
   public final hn.a_2<HostnameVerifier> hostnameVerifierProvider;
   public final hn.a_2<NetworkTimeoutConfig> networkTimeoutConfigProvider;
   public final hn.a_2<ReloadInfoInterceptor> reloadHeaderInterceptorProvider;
   public final hn.a_2<VersionInfoInterceptor> versionInfoHeaderInterceptorProvider;
   public final hn.a_2<CorrelationIdInterceptor> correlationIdInterceptorProvider;
   public final hn.a_2<AcceptLanguageInterceptor> languageHeaderInterceptorProvider;
   public final hn.a_2<BearerAuthInterceptor> authorizationHeaderInterceptorProvider;
   public final hn.a_2<EntityIdInterceptor> entityIdHeaderInterceptorProvider;
   public final hn.a_2<ApiKeyInterceptor> apiKeyHeaderInterceptorProvider;
   public final hn.a_2<MockInterceptor> mockInterceptorProvider;

   public OkHttpClientProvider(AppUpdateHelper module, hn.a_2<OkHttpClientFactory> okHttpClientProvider, hn.a_2<fo.f_2> certificatePinnerProvider, hn.a_2<fo.j_2> connectionSpecProvider, hn.a_2<SSLSocketFactory> sslSocketFactoryProvider, hn.a_2<X509TrustManager> x509TrustManagerProvider, hn.a_2<HostnameVerifier> hostnameVerifierProvider, hn.a_2<NetworkTimeoutConfig> networkTimeoutConfigProvider, hn.a_2<ReloadInfoInterceptor> reloadHeaderInterceptorProvider, hn.a_2<VersionInfoInterceptor> versionInfoHeaderInterceptorProvider, hn.a_2<CorrelationIdInterceptor> correlationIdInterceptorProvider, hn.a_2<AcceptLanguageInterceptor> languageHeaderInterceptorProvider, hn.a_2<BearerAuthInterceptor> authorizationHeaderInterceptorProvider, hn.a_2<EntityIdInterceptor> entityIdHeaderInterceptorProvider, hn.a_2<ApiKeyInterceptor> apiKeyHeaderInterceptorProvider, hn.a_2<MockInterceptor> mockInterceptorProvider) {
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
       AppUpdateHelper module = this.module;
       // Every provider is resolved up front, including the mock interceptor even when it is not
       // added to the list.
       OkHttpClientFactory okHttpClientFactory = (OkHttpClientFactory) this.okHttpClientProvider.get();
       fo.f_2 certificatePinner = (fo.f_2) this.certificatePinnerProvider.get();
       fo.j_2 connectionSpec = (fo.j_2) this.connectionSpecProvider.get();
       SSLSocketFactory sslSocketFactory = (SSLSocketFactory) this.sslSocketFactoryProvider.get();
       X509TrustManager x509TrustManager = (X509TrustManager) this.x509TrustManagerProvider.get();
       HostnameVerifier hostnameVerifier = (HostnameVerifier) this.hostnameVerifierProvider.get();
       NetworkTimeoutConfig networkTimeoutConfig = (NetworkTimeoutConfig) this.networkTimeoutConfigProvider.get();
       ReloadInfoInterceptor reloadHeaderInterceptor = (ReloadInfoInterceptor) this.reloadHeaderInterceptorProvider.get();
       VersionInfoInterceptor versionInfoHeaderInterceptor = (VersionInfoInterceptor) this.versionInfoHeaderInterceptorProvider.get();
       CorrelationIdInterceptor correlationIdInterceptor = (CorrelationIdInterceptor) this.correlationIdInterceptorProvider.get();
       AcceptLanguageInterceptor languageHeaderInterceptor = (AcceptLanguageInterceptor) this.languageHeaderInterceptorProvider.get();
       BearerAuthInterceptor authorizationHeaderInterceptor = (BearerAuthInterceptor) this.authorizationHeaderInterceptorProvider.get();
       EntityIdInterceptor entityIdHeaderInterceptor = (EntityIdInterceptor) this.entityIdHeaderInterceptorProvider.get();
       ApiKeyInterceptor apiKeyHeaderInterceptor = (ApiKeyInterceptor) this.apiKeyHeaderInterceptorProvider.get();
       MockInterceptor mockInterceptor = (MockInterceptor) this.mockInterceptorProvider.get();
       // Null checks come after all lookups. A null dependency fails here, naming the dependency,
       // before the client is built.
       Objects.requireNonNull(module);
       qa.c_2.r(okHttpClientFactory, "okHttpClientProvider");
       qa.c_2.r(certificatePinner, "certificatePinner");
       qa.c_2.r(connectionSpec, "connectionSpec");
       qa.c_2.r(sslSocketFactory, "sslSocketFactory");
       qa.c_2.r(x509TrustManager, "x509TrustManager");
       qa.c_2.r(hostnameVerifier, "hostnameVerifier");
       qa.c_2.r(networkTimeoutConfig, "networkTimeoutConfig");
       qa.c_2.r(reloadHeaderInterceptor, "reloadHeaderInterceptor");
       qa.c_2.r(versionInfoHeaderInterceptor, "versionInfoHeaderInterceptor");
       qa.c_2.r(correlationIdInterceptor, "correlationIdInterceptor");
       qa.c_2.r(languageHeaderInterceptor, "languageHeaderInterceptor");
       qa.c_2.r(authorizationHeaderInterceptor, "authorizationHeaderInterceptor");
       qa.c_2.r(entityIdHeaderInterceptor, "entityIdHeaderInterceptor");
       qa.c_2.r(apiKeyHeaderInterceptor, "apiKeyHeaderInterceptor");
       qa.c_2.r(mockInterceptor, "mockInterceptor");
       // The array order is the order handed to createClient: reload, version, correlation id,
       // language, authorization, entity id, then api key. Reordering changes which interceptor
       // runs first.
       Object[] interceptorArray = new fo.u_2[7];
       interceptorArray[0] = reloadHeaderInterceptor;
       interceptorArray[1] = versionInfoHeaderInterceptor;
       interceptorArray[2] = correlationIdInterceptor;
       interceptorArray[3] = languageHeaderInterceptor;
       interceptorArray[4] = authorizationHeaderInterceptor;
       interceptorArray[5] = entityIdHeaderInterceptor;
       interceptorArray[6] = apiKeyHeaderInterceptor;
       // The add below needs the returned list to accept additions.
       List vmList = l5.m4_2.s(interceptorArray);
       // The mock interceptor is only added when the build flavor is the mock one
       if (qa.c_2.l("prodLive", "fat2Mock")) {
           vmList.add(mockInterceptor);
       }

       // The final true is the only flag that differs from OkHttpLoggingClientProvider, which
       // passes false.
       fo.x_2 configuredClient = okHttpClientFactory.createClient(vmList, certificatePinner, connectionSpec, sslSocketFactory, x509TrustManager, hostnameVerifier, networkTimeoutConfig, true);
       // A null client fails here with this message instead of surfacing later at the injection
       // site.
       Objects.requireNonNull(configuredClient, "Cannot return null from a non-@Nullable @Provides method");
       return configuredClient;
   }
}
